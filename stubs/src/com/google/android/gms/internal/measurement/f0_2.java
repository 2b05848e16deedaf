// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package com.google.android.gms.internal.measurement;

/** Wraps a task to be handed to a worker. */
public final class f0_2 implements Runnable {
    private final Runnable task;

    public f0_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
