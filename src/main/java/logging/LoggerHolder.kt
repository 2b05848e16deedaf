package logging

import app.report.Reporter

/**
 * Holds the app's error reporter, set once at start by the Application. Code that logs reads it
 * as a nullable, so nothing is reported before it is set.
 */
object LoggerHolder {
    @JvmField
    var logger: Reporter? = null
}
