// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package jc;

import ic.k_2;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** UserMetadata: g is the user id, marked when it changed and is not yet persisted; b is the background worker. */
public final class o_2 {
    public final k_2 b;
    public final AtomicMarkableReference<String> g = new AtomicMarkableReference<>(null, false);

    public o_2(k_2 b) {
        this.b = b;
    }
}
