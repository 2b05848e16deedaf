// Stand-in for Yandex MapKit's map engine, whose native renderer and location engine can't run on a JVM.
package com.yandex.mapkit;

import com.yandex.mapkit.location.LocationManager;

/** There is nothing to start or stop without the native engine. */
public final class MapKit {
    MapKit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public LocationManager createLocationManager() {
        return new LocationManager();
    }
}
