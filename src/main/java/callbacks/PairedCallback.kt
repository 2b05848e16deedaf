package callbacks

/**
 * The voice-note section's paired clicks (R8 merged them under this name, the kind picking what
 * runs): 4 stops the message and leaves the recorded-message view (the flag goes down); 5 runs
 * that stop, then deletes the message.
 */
class PairedCallback(private val first: () -> Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> {
                first()
                (second as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
            5 -> {
                first()
                (second as () -> Any?).invoke()
            }
            else -> throw AssertionError(kind)
        }
    }
}
