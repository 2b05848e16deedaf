/*
 * Turns a byte array into a string, suspending while it works.
 */
package app.codec

interface BytesToStringConverter {
    suspend fun convert(bytes: ByteArray): String
}
