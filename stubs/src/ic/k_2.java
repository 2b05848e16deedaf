// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package ic;

/** CrashlyticsBackgroundWorker: runs each task at once on the calling thread. */
public final class k_2 {
    public void a(Runnable task) {
        task.run();
    }
}
