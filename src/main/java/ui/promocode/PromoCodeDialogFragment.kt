/*
 * Shows a bottom sheet where the user types a promo code and applies it. A tap on the close image
 * dismisses the sheet. The apply button rejects a blank code with an error; otherwise it runs the
 * presenter's use case in the presenter's coroutine scope. Loading, errors and success are
 * reported through the presenter's viewState, which calls back into this fragment's PromoCodeView
 * methods. On success the listener is notified and the sheet closes.
 */
package ui.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentPromoCodeBinding
import com.pelraro.feat.ui.promocode.PromoCodePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.common.CommonUtils
import app.common.logEvent
import events.AppEvent
import kotlinx.coroutines.launch
import logging.LoggerHolder
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import app.state.holders.InvalidPromocodeException as ApiException

class PromoCodeDialogFragment : BaseBottomSheetFragment(), PromoCodeView, View.OnClickListener {
    private val logTag = "PromoCodeDialogFragment"

    private val presenter by moxyPresenter { PromoCodePresenter() }

    private val binding by viewBinding(FragmentPromoCodeBinding::bind)

    var listener: PromoCodeListener? = null

    override fun showError(message: String) {
        binding.inputLayout.error = message
    }

    override fun showLoading(isLoading: Boolean) {
        binding.button.updateProgressState(isLoading)
    }

    /**
     * Notifies the listener before dismissing; with a null listener the sheet just closes.
     */
    override fun onPromoApplied() {
        listener?.onPromoCodeApplied()
        dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageView -> dismiss()
            R.id.button -> {
                val code = binding.editText.text.toString()
                val presenter = presenter
                // A blank code never reaches the coroutine, and its error goes through viewState
                // rather than straight to the binding.
                if (code.isBlank()) {
                    presenter.viewState.showError(CommonUtils.getLocalizedString(R.string.invalidPromoCode))
                } else presenter.presenterScope.launch {
                    try {
                        presenter.viewState.showLoading(true)
                        if (code.isBlank()) {
                            presenter.promoCodeSource.source.removePromocode()
                        } else {
                            presenter.promoCodeUseCase.execute(code)
                        }
                        // The event is logged only after the use case returns without throwing.
                        logEvent(AppEvent.LinkEvent("order_promocode"))
                        presenter.viewState.onPromoApplied()
                    } catch (e: ApiException) {
                        presenter.viewState.showError(CommonUtils.getLocalizedString(R.string.promoCodeError))
                    } catch (e: Exception) {
                        e.message
                        LoggerHolder.logger?.error("PromoCodePresenter", e)
                        presenter.viewState.showError(CommonUtils.getLocalizedString(R.string.message_unknown))
                    } finally {
                        presenter.viewState.showLoading(false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Transparent)
    }

    override val fragmentTag get() = logTag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_promo_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.imageView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Prefills a previously saved code when the arguments hold a non-empty one.
        arguments?.getString("extra_saved_promo_code")
            ?.takeIf { it.isNotEmpty() }
            ?.let { binding.editText.setText(it) }
    }
}
