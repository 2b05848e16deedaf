package network

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import observers.Observer

/**
 * The observer the connectivity receiver and network callback post to (the Application registers
 * both, base.ResourceLoaderKt): the last state posted, CONNECTED until one is.
 */
object ConnectionState : Observer<InstallationException.ErrorReason> {
    private val current = MutableStateFlow(InstallationException.ErrorReason.CONNECTED)

    val state: StateFlow<InstallationException.ErrorReason> get() = current

    override fun post(value: InstallationException.ErrorReason) {
        current.value = value
    }
}
