/*
 * Shows one personal offer in a full-height bottom sheet where the user can generate or copy its
 * promo code. A Moxy presenter built from the offer-id argument drives the sheet through the
 * ConditionsView callbacks, and a PromoCodeButton controller holds the button's state and text. A
 * click in TO_GENERATE moves the button to GENERATING and launches openPersonalOfferCoroutine in
 * the presenter's scope. A click in PROMOCODE copies the stored text to the clipboard and shows a
 * prepared toast. Both error callbacks reset the button to TO_GENERATE and disable it.
 */
package app.promocode.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.promocode.ui.PromoCodeButton.ButtonState
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentPersonalOffersBinding
import com.pelraro.feat.ui.personaloffers.PersonalOfferPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialogs.AlertDialogs
import kotlinx.coroutines.launch
import app.catalog.model.ErrorMessage
import app.catalog.model.OfferInfo
import moxy.ktx.moxyPresenter
import moxy.presenterScope

class PersonalOfferFragment : BaseBottomSheetFragment(), ConditionsView, View.OnClickListener {
    override val fragmentTag = "PersonalOfferFragment"
    /**
     * Built once in onViewCreated and reused for every copy, then cancelled in onDismiss.
     */
    private var toast: Toast?=null
    private val binding: FragmentPersonalOffersBinding by viewBinding(FragmentPersonalOffersBinding::bind)
    /**
     * Lazy, so requireContext and the binding are first read on first use, after the view exists;
     * NONE skips synchronisation.
     */
    private val promocodeButtonController: PromoCodeButton by lazy(LazyThreadSafetyMode.NONE) { PromoCodeButton(requireContext(), binding.btnPersonalOfferPromocode) }
    private val offersAdapter: ConditionsAdapter by lazy(LazyThreadSafetyMode.NONE) { ConditionsAdapter() }

    private val presenter: PersonalOfferPresenter by moxyPresenter {
        // A missing argument throws IllegalArgumentException when the presenter is first created.
        val offerId = requireNotNull(arguments?.getString("extra_personal_offer_id")) { "offerId must not be null" }
        PersonalOfferPresenter(offerId)
    }

    override fun updateOffer(offerInfo: OfferInfo) {
        val isVisible = offerInfo.isVisible
        val caption = offerInfo.caption
        // A promo code exists once the offer is no longer visible but has a caption. For example,
        // isVisible=false with caption "ABC" gives PROMOCODE, while isVisible=true gives
        // TO_GENERATE.
        val isPromoCodeExists = (!isVisible && caption!=null)
        val buttonState = if (isPromoCodeExists) ButtonState.PROMOCODE else ButtonState.TO_GENERATE
        val buttonText = caption

        promocodeButtonController.run {
            this.state = buttonState
            render()

            this.buttonText = buttonText
            render()

            // The button is enabled only when every condition text is highlighted, the offer is
            // visible and it has no caption yet; an empty texts list counts as all highlighted.
            val isConditionsDiscovered = offerInfo.texts.all { it.highlighted }
            enabled = (isConditionsDiscovered && isVisible && caption==null)
            render()
        }

        val url = offerInfo.offer.secondaryValue?.url
        // The plate drawable covers loading, a failed load and a null url.
        binding.ivPersonalOfferImage.load(url) {
            placeholder(R.drawable.plate)
            error(R.drawable.plate)
            fallback(R.drawable.plate)
        }
        binding.offerTitleTextView.text = offerInfo.offer.name
        binding.offerCodeTextView.text = offerInfo.offer.description
    }

    override fun showConditions(conditions: ArrayList<ConditionItem>) {
        offersAdapter.setItems(conditions)
    }

    override fun showProgressBar(show: Boolean) {
        binding.pbPersonalOffer.isVisible = show
        // The button and the scroll content are hidden exactly while the progress bar is visible.
        binding.btnPersonalOfferPromocode.isVisible = !show
        binding.nsvPersonalOffer.isVisible = !show
    }

    override fun showErrorWithUpdate(errorMessage: ErrorMessage, updateAction: () -> Unit) {
        promocodeButtonController.run {
            state = ButtonState.TO_GENERATE
            render()
        }
        // Disabled on the view itself as well as reset in the controller, so the button ignores
        // clicks after an error.
        binding.btnPersonalOfferPromocode.isEnabled = false

        val dialog = AlertDialogs.builder(requireContext()).apply {
            title = errorMessage.title
            description = errorMessage.message
            imageRes = errorMessage.iconRes
            primaryButtonText = getString(R.string.update)
            // Retry runs the caller's action and then closes the alert, while the close button
            // dismisses this whole sheet along with the alert.
            primaryAction = { alertDialog ->
                updateAction()
                alertDialog.dismissAllowingStateLoss()
            }
            secondaryButtonText = getString(R.string.close)
            secondaryAction = { alertDialog ->
                dismiss()
                alertDialog.dismissAllowingStateLoss()
            }
        }
            .build()
        dialog.show(childFragmentManager, dialog.getLogTag())
    }

    override fun showError(errorMessage: ErrorMessage) {
        promocodeButtonController.run {
            state = ButtonState.TO_GENERATE
            render()
        }
        binding.btnPersonalOfferPromocode.isEnabled = false
        super.showError(errorMessage)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.closeOfferButton.id -> {
                this.dismiss()
            }
            binding.btnPersonalOfferPromocode.id -> {
                val promocodeButtonState = promocodeButtonController.state
                // In GENERATING, or any other state, the click falls to the empty else branch and
                // does nothing.
                when (promocodeButtonState) {
                    ButtonState.TO_GENERATE -> {
                        promocodeButtonController.run {
                            state = ButtonState.GENERATING
                            render()
                        }
                        val offerPresenter = presenter
                        // Launched in the presenter's scope, so the request is tied to the
                        // presenter's lifetime and not to this view.
                        offerPresenter.presenterScope.launch { openPersonalOfferCoroutine(offerPresenter) }
                    }
                    ButtonState.PROMOCODE -> {
                        val promocodeText = promocodeButtonController.buttonText
                        // Nothing is copied when the text is null, but the toast is still shown.
                        promocodeText?.let {
                            val clipboard = (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                            val clip = ClipData.newPlainText("personal_offer_promocode_label", promocodeText)
                            clipboard?.setPrimaryClip(clip)
                        }
                        toast?.show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With the collapsed state skipped, dragging down hides the sheet instead of
            // collapsing it.
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_offers, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        toast?.cancel()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Returns early without resizing if the view's parent is not a ViewGroup; otherwise the
        // sheet's container is stretched to full height.
        val viewGroup = requireView().parent as? ViewGroup?: return
        viewGroup.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height equals the full screen height, so even a peeking sheet covers the whole
        // display.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeOfferButton.setOnClickListener(this)
        binding.btnPersonalOfferPromocode.setOnClickListener(this)

        // The adapter instance is the same one that showConditions fills, so conditions delivered
        // later appear in this list.
        binding.offersRecyclerView.adapter = offersAdapter
        toast = Toast.makeText(requireContext(), getString(R.string.promocode_copy_toast_text), Toast.LENGTH_SHORT)
    }
}
