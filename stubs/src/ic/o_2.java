// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

import android.util.Log;

/** Writes a log message, stamped with the time since the core started; here, to the log under the tag "Crashlytics". */
public final class o_2 implements Runnable {
    private final r_2 controller;
    private final long timestamp;
    private final String message;

    public o_2(r_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("Crashlytics", timestamp + " " + message);
    }
}
