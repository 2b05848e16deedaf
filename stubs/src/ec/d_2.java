// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ec;

import ic.v_2;

/** FirebaseCrashlytics: one instance, reached by {@link #a()}; a is its core. */
public final class d_2 {
    private static final d_2 instance = new d_2();

    public final v_2 a = new v_2();

    private d_2() {
    }

    public static d_2 a() {
        return instance;
    }
}
