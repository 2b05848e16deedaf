package app.paymentcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import di.BackgroundModifier.applicationComponent
import app.ui.base.BaseMvpFragment
import com.pelraro.feat.R
import javax.inject.Inject

class PaymentCardsFragment : BaseMvpFragment(R.layout.fragment_payment_cards) {
    override val fragmentTag = TAG

    /**
     * The factory lambda runs only on first access to viewModel, after the init block below has
     * injected factory.
     */
    private val viewModel: PaymentCardsViewModel by viewModels { factory.create() }

    @Inject
    lateinit var factory: PaymentCardsViewModelFactory.Factory

    init {
        // Dependencies are injected as soon as the fragment is constructed
        applicationComponent.paymentCardsComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // The UI shows the loading state until the first value arrives from stateFlow.
                val mainUiState by viewModel.stateFlow.collectAsState(
                    PaymentCardsUiState.PaymentCardsLoading.INSTANCE
                )

                PaymentCardsScreen(
                    paymentCardsState = mainUiState,
                    onDeleteCardClicked = ::openCardDeleteConfirmation,
                    onBackButtonClicked = ::onBackPressed,
                    onLoadMoreRequested = viewModel::loadNextPaymentCards
                )
            }
        }

        // Asks for the first page only while no card is loaded, so a recreated view keeps the pages
        // already loaded; the view model ignores the call while a load is running or at the end.
        if (viewModel.cards.isEmpty()) viewModel.loadNextPaymentCards()

        return mView
    }

    /** Opens the delete confirmation sheet for the card (the body is OpenCardSheetAction's). */
    fun openCardDeleteConfirmation(cardId: String) {
        OpenCardSheetAction(
            1, this, PaymentCardsFragment::class.java,
            "openCardDeleteConfirmation", "openCardDeleteConfirmation(Ljava/lang/String;)V", 0,
        ).invoke(cardId)
    }

    /** The delete sheet's confirm: deletes the card, then closes the sheet. */
    fun deletePaymentCard(cardId: String) {
        viewModel.deletePaymentCard(cardId) { dismissBottomSheetWrapper() }
    }

    /** The header's back action: closes the bottom sheet wrapper the screen is shown in. */
    fun onBackPressed() {
        dismissBottomSheetWrapper()
    }

    companion object {
        private const val TAG = "PaymentCardsFragment"

        /** The add-card prompt's skip action (ResetPaymentAction): closes the sheet wrapper. */
        @JvmStatic
        fun resetPayment(fragment: PaymentCardsFragment) {
            fragment.dismissBottomSheetWrapper()
        }

        /**
         * This is a no-op when no fragment has that tag. Because commit() schedules the removal,
         * the fragment may still be attached right after this returns.
         */
        internal fun PaymentCardsFragment.dismissBottomSheetWrapper() {
            appActivity.supportFragmentManager
                .findFragmentByTag("BottomSheetWrapperFragment")
                ?.let { fragmentAdapter ->
                    appActivity.supportFragmentManager.beginTransaction()
                        .remove(fragmentAdapter).commit()
                }
        }
    }
}
