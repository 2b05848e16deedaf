/*
 * Shows the bonus history as a Compose screen fed by BonusHistoryViewModel's transactions
 * LiveData. The fragment injects its view model factory when attached and builds a full-size
 * ComposeView. That view shows a summary card while loading and the history list once data
 * arrives, and it starts a page load when no data is shown. User actions go to action objects that
 * each take the fragment itself.
 */
package app.bonus.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import di.BackgroundModifier as BaseApplication
import app.ui.base.BaseMvpFragment
import com.pelraro.feat.R
import state.UiState
import javax.inject.Inject

class BonusTransactionsFragment : BaseMvpFragment(R.layout.fragment_compose) {

    @Inject
    lateinit var factory: BonusHistoryViewModelFactory.Factory

    var listener: Navigation? = null

    /**
     * The factory is read only on the first access of viewModel, which happens in onCreateView,
     * after onAttach has injected it.
     */
    private val viewModel: BonusHistoryViewModel by viewModels {
        factory.create()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before anything later in the
        // lifecycle can create the view model.
        BaseApplication.applicationComponent
            .bonusHistoryComponent()
            .create().inject(this)
        super.onAttach(context)
    }

    override val fragmentTag get() = "BonusTransactionsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // Loading is the initial value until the LiveData holds one; an Error state
                // reaches the else branch and renders nothing.
                val tabsState by viewModel.transactions.observeAsState(UiState.Loading)
                when (val state = tabsState) {
                    is UiState.Loading -> {
                        SummaryCard(
                            onRefresh = RefreshBonusAction(this@BonusTransactionsFragment),
                            onOpenBonuses = ShowBonusHistoryAction(this@BonusTransactionsFragment)
                        )
                    }

                    is UiState.Success -> {
                        BonusHistoryContent(
                            viewModel = viewModel,
                            data = state.data,
                            onRefresh = ReloadBonusAction(this@BonusTransactionsFragment),
                            onOpenBonuses = OpenBonusHistoryAction(this@BonusTransactionsFragment),
                            onProductClick = SelectBonusOrderAction(this@BonusTransactionsFragment)
                        )
                    }

                    else -> Unit
                }
            }

            // Requests a page only while none is shown (the first load, or again after an error),
            // so a recreated view keeps the pages already loaded.
            if (viewModel.transactions.value !is UiState.Success) {
                viewModel.loadNextTransactions()
            }
        }
    }

    /**
     * Callbacks a host supplies through listener: going back and opening an order by its id.
     */
    interface Navigation {
        fun goBack()

        fun openOrder(orderId: String)
    }
}
