// Stand-in for Yandex MapKit's camera animation settings; the native renderer can't run on a JVM, so moves take effect at once.
package com.yandex.mapkit;

public final class Animation {
    public enum Type {
        SMOOTH
    }

    public Animation(Type type, float duration) {
    }
}
