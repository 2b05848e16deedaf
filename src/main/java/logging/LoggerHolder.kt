package logging

import app.report.Reporter

/**
 * Holds the app's error reporter, set once at start by the Application. Code that logs reads it
 * as a nullable, so nothing is reported before it is set.
 */
object LoggerHolder {
    @JvmField
    var logger: Reporter? = null

    /**
     * Closes a stream after use (kotlin.io's closeFinally, under the name the review's send step
     * calls it by): a failure while closing is added to the failure already being thrown.
     */
    @JvmStatic
    fun closeSafely(closeable: java.io.Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }
}
