package testing

import stubs.backend.StubBackend

/**
 * A job test's tear-down: lets the main looper run what is still queued (frames too), then stops the stub backend.
 *
 * Robolectric empties the main looper after each test, but Compose's main dispatcher (AndroidUiDispatcher.Main) is one
 * object for the whole JVM. A test that ends right after a snapshot write made outside the looper (a lazy list's
 * measure result, written by the measureAndLayoutForTest of ComposeNodes.nodes) leaves that dispatcher with its run
 * posted to the looper and itself marked as scheduled; the emptied looper never runs it, the mark stays, and the
 * dispatcher never posts again: every later Compose screen in the JVM stays empty (no snapshot notice, no frame).
 */
object JobEnd {
    fun finish(backend: StubBackend) {
        AppLauncher.idle(2)
        backend.shutdown()
    }
}
