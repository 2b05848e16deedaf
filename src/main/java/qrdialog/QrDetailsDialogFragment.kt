/*
 * Bottom sheet that shows the customer's QR code. When its view is created, it asks the presenter
 * to generate the code with a logo and raises the window brightness to maximum. It puts back the
 * saved brightness when the view is destroyed. The presenter reports back through showQrCode and
 * setContentHidden.
 */
package qrdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentQrDetailsBinding
import com.pelraro.feat.ui.qr.QRDetailsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import g9.QrDrawableState
import moxy.ktx.moxyPresenter

/**
 * Фрагмент, отображающий диалог с qr-кодом
 */
class QrDetailsDialogFragment : BaseBottomSheetFragment(), QrDetailsView {

    private val tag = "QRDialogFragment"

    private val presenter: QRDetailsPresenter by moxyPresenter {
        QRDetailsPresenter()
    }

    private val binding by viewBinding(FragmentQrDetailsBinding::bind)
    /**
     * Holds the brightness read in onViewCreated so that onDestroyView can restore it. The initial
     * value stays only if no window attributes were read.
     */
    private var savedBrightness: Float = 0.6f // it's a default value

    override val fragmentTag: String get() = tag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qr_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The attributes are changed and then assigned back, because a window applies changed
        // layout parameters only when they are set again.
        appActivity.window?.attributes?.apply {
            screenBrightness = savedBrightness
        }.also {
            appActivity.window?.attributes = it
        }
    }

    override fun onStart() {
        super.onStart()
        // устанавливаем начальное положение BottomSheet
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.generateQRCode(ContextCompat.getDrawable(requireContext(), R.drawable.logo_salary_qr))

        // установка повышенной яркости
        appActivity.window?.attributes?.apply {
            // This is read before it is overwritten, so the brightness from before the dialog
            // survives until onDestroyView.
            savedBrightness = screenBrightness
            screenBrightness = 1.0f
        }.also {
            appActivity.window?.attributes = it
        }
    }

    override fun showQrCode(qrDrawable: QrDrawableState) {
        // QrDrawableState is itself the drawable, so the image view renders the code directly.
        binding.imageView.setImageDrawable(qrDrawable)
    }

    override fun setContentHidden(isHiddenContent: Boolean) {
        // The view is visible while isHiddenContent is false. The presenter passes false when its
        // request starts and true when it ends.
        binding.pdQrBottomSheet.isVisible = !isHiddenContent
    }
}
