// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

import android.util.Log;

/** Records a non-fatal exception of a thread; here, to the log under the tag "Crashlytics". */
public final class p_2 implements Runnable {
    private final r_2 controller;
    private final long timestamp;
    private final Throwable exception;
    private final Thread thread;

    public p_2(r_2 controller, long timestamp, Throwable exception, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.e("Crashlytics", "non-fatal on " + thread.getName() + " at " + timestamp, exception);
    }
}
