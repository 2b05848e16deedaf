/*
 * A suspending contract that turns a byte array into a String.
 */
package app.decode

interface ByteArrayDecoder {
    suspend fun decode(bytes: ByteArray): String
}
