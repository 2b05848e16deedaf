// Stand-in for Yandex MapKit's factory, whose native engine can't run on a JVM.
package com.yandex.mapkit;

public final class MapKitFactory {
    private static final MapKit instance = new MapKit();

    private MapKitFactory() {
    }

    public static MapKit getInstance() {
        return instance;
    }
}
