// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package jc;

import android.util.Log;

/** Persists the changed user id of the metadata (kind 0); here, logs it under the tag "Crashlytics" and clears the mark. */
public final class m_2 implements Runnable {
    private final int kind;
    private final o_2 metadata;

    public m_2(int kind, o_2 metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        synchronized (metadata.g) {
            String userId = metadata.g.getReference();
            metadata.g.set(userId, false);
            Log.i("Crashlytics", "userId " + userId);
        }
    }
}
