/*
 * Launches a coroutine in the presenter's scope that loads the customer, builds QR rendering
 * options with an optional logo, and hands the view a drawable state built from the customer's
 * code. The view's pdQrBottomSheet is shown while this runs and hidden again in every outcome.
 */
package qrdialog

import android.graphics.drawable.Drawable
import com.pelraro.feat.ui.qr.QRDetailsPresenter
import g9.QrDrawableState
import g9.QrOptions
import h9.ColorOptions
import h9.LogoOptions
import h9.LogoPlacement
import h9.LogoShape
import h9.ShapeOptions
import d9.QrData
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Функция генерирует qr код
 * @param logoDrawable - лого qr кода
 */
fun QRDetailsPresenter.generateQRCode(logoDrawable: Drawable?) {
    presenterScope.launch {
        try {
            // The finally block undoes this after success, failure or cancellation.
            viewState.setContentHidden(false)
            val customer = qrUseCase.customerApi.getCustomer()
            val code = customer.code

            val colorOptions = ColorOptions()

            val options = QrOptions.Builder().apply {
                margin = 0.1f

                logo = LogoOptions(
                    drawable = logoDrawable,
                    size = 0.33F,
                    shape = LogoShape(),
                    placement = LogoPlacement.DEFAULT
                )
            }.also {
                it.setShape(ShapeOptions(colors = colorOptions))
            }.build()

            // The customer's code is the only payload; the margin, logo and colours all come from
            // options.
            val qrData = QrData(code)

            viewState.showQrCode(QrDrawableState(qrData, options, null))
        } catch (e: Exception) {
            // A failure only prints the trace, so the view receives no QR code and no error state.
            e.printStackTrace()
        } finally {
            viewState.setContentHidden(true)
        }
    }
}
