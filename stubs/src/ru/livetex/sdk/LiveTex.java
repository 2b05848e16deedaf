// Stand-in for the LiveTex chat SDK's client set-up, which no registry serves.
package ru.livetex.sdk;

/** The one instance that Builder.build() makes. */
public final class LiveTex {
    private static LiveTex instance;

    private LiveTex() {
    }

    public static LiveTex getInstance() {
        if (instance == null) {
            throw new IllegalStateException("LiveTex.getInstance() called before LiveTex.Builder().build()");
        }
        return instance;
    }

    public static final class Builder {
        public LiveTex build() {
            synchronized (LiveTex.class) {
                if (instance == null) {
                    instance = new LiveTex();
                }
                return instance;
            }
        }
    }
}
