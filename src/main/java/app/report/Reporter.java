package app.report;

/**
 * Logging sink for errors and info messages. error() forwards straight to logError unless an
 * implementation overrides it.
 */
public interface Reporter {
    void logError(String message, Exception throwable);

    default void error(String message, Exception throwable) { logError(message, throwable); }

    void logInfo(String message);

    String getTag();
}
