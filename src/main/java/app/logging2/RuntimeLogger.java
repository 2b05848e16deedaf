/*
 * Wraps android.util.Log, prefixing each tag with "TRuntime." and checking Log.isLoggable first,
 * so a disabled debug level skips the String.format call.
 */
package app.logging2;

import android.util.Log;

@SuppressWarnings("unused")
public final class RuntimeLogger {
	public static final void logDebug(Object arg, String tag, String format) {
        tag = "TRuntime.".concat(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            String message = String.format(format, arg);
            Log.d(tag, message);
        }
    }

	public static final void logError(String tag, String message, Exception exception) {
        String logTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }
    }
}
