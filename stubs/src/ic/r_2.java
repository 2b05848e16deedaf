// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

import jc.o_2;

/** CrashlyticsController: d holds the user metadata, e is the background worker. */
public final class r_2 {
    public final k_2 e = new k_2();
    public final o_2 d = new o_2(e);
}
