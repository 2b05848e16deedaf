// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

import jc.o_2;

/** CrashlyticsController: d holds the user metadata, e is the background worker. */
public final class r_2 {
    public final k_2 e = new k_2();
    public final o_2 d = new o_2(e);

    /** The report tasks the start-up continuation settles (m: the send, q: the unsent-reports check); no reports are kept here. */
    public final Completion m = new Completion();
    public final Completion q = new Completion();

    /** Checks for reports left from an earlier run; there are none here. */
    public static void b(r_2 controller) {
    }

    /** A task completion the controller settles: f completes it on an executor, d sets its result. */
    public static final class Completion {
        public void f(Object result, java.util.concurrent.Executor executor) {
        }

        public boolean d(Object result) {
            return true;
        }
    }
}
