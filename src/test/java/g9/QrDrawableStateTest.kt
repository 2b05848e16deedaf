package g9

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import d9.QrData
import h9.LogoOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QR card's drawable encodes the customer's code so that a reader gets it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrDrawableStateTest {

    @Test
    fun theModulesDecodeBackToTheCode() {
        val options = QrOptions.Builder().apply {
            margin = 0.1f
            logo = LogoOptions(size = 0.33f)
        }.build()
        val matrix = QrDrawableState(QrData("+7 (900) 123-45-67"), options, null).matrix

        // The modules, 4 pixels each, on a white quiet zone of 4 modules.
        val scale = 4
        val quiet = 4
        val side = (matrix.width + 2 * quiet) * scale
        val pixels = IntArray(side * side) { 0xFFFFFFFF.toInt() }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (!matrix[x, y]) continue
            for (dy in 0 until scale) for (dx in 0 until scale) {
                pixels[((y + quiet) * scale + dy) * side + (x + quiet) * scale + dx] = 0xFF000000.toInt()
            }
        }
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))
        assertEquals("+7 (900) 123-45-67", QRCodeReader().decode(bitmap).text)
    }
}
