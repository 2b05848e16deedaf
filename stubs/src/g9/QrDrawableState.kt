// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package g9

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import d9.QrData
import java.nio.charset.Charset

/**
 * QR stand-in (see d9.QrData): a Drawable of [data]'s QR code, drawn with [options] to fill its
 * bounds' largest centred square. The code is encoded once (ZXing, error correction H so a centre
 * logo leaves it readable); [charset] defaults to UTF-8.
 */
class QrDrawableState(
    data: QrData,
    private val options: QrOptions,
    charset: Charset?,
) : Drawable() {

    /** The code's modules, without a quiet zone: the margin is drawn from the options. */
    val matrix: BitMatrix = QRCodeWriter().encode(
        data.encode(), BarcodeFormat.QR_CODE, 0, 0,
        mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.CHARACTER_SET to (charset ?: Charsets.UTF_8).name(),
            EncodeHintType.MARGIN to 0,
        )
    )

    private val paint = Paint().apply { isAntiAlias = false }

    override fun draw(canvas: Canvas) {
        val side = minOf(bounds.width(), bounds.height())
        if (side <= 0) return
        val left = bounds.left + (bounds.width() - side) / 2f
        val top = bounds.top + (bounds.height() - side) / 2f
        val colors = options.shapes.colors

        paint.color = colors.light
        canvas.drawRect(left, top, left + side, top + side, paint)

        val margin = side * options.margin.coerceIn(0f, 0.5f)
        val module = (side - 2 * margin) / matrix.width
        paint.color = colors.dark
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix[x, y]) {
                    val mx = left + margin + x * module
                    val my = top + margin + y * module
                    canvas.drawRect(mx, my, mx + module, my + module, paint)
                }
            }
        }

        val logo = options.logo ?: return
        val logoSide = (side - 2 * margin) * logo.size.coerceIn(0f, 1f)
        val cx = left + side / 2f
        val cy = top + side / 2f
        paint.color = colors.light
        canvas.drawRect(cx - logoSide / 2, cy - logoSide / 2, cx + logoSide / 2, cy + logoSide / 2, paint)
        logo.drawable?.let {
            it.bounds = Rect(
                (cx - logoSide / 2).toInt(), (cy - logoSide / 2).toInt(),
                (cx + logoSide / 2).toInt(), (cy + logoSide / 2).toInt()
            )
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
