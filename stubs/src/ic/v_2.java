// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

/** CrashlyticsCore: d is its start time in milliseconds, g its controller. */
public final class v_2 {
    public final long d = System.currentTimeMillis();
    public final r_2 g = new r_2();
}
