// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package d9

/**
 * Part of a stand-in for the QR-drawable library the QR card uses (its classes are known only by
 * R8's names d9/g9/h9; no registry serves it): the text a QR code encodes. Encoding is done with
 * ZXing (com.google.zxing:core).
 */
open class QrData(val data: String) {
    open fun encode(): String = data
}
