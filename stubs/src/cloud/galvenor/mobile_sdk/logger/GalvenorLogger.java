// Stand-in for the CRM/push SDK's logger, which no registry serves.
package cloud.galvenor.mobile_sdk.logger;

import android.util.Log;

/** Logs under the tag "Galvenor", each message led by the simple class name of its owner. */
public final class GalvenorLogger {
    public static final GalvenorLogger INSTANCE = new GalvenorLogger();

    private GalvenorLogger() {
    }

    public static void log(Object parent, String message) {
        Log.i("Galvenor", (parent != null ? parent.getClass().getSimpleName() : "null") + ": " + message);
    }
}
