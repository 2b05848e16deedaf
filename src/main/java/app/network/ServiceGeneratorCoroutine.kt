package app.network

import app.network.b
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends on a cancellable continuation; when the coroutine is cancelled, the receiver is cancelled too.
 */
suspend fun b.warmUpConnectionsCoroutine() =
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation { cancel() }
    }
