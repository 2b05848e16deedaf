// Stand-in for Yandex MapKit's location listener; its location engine can't run on a JVM.
package com.yandex.mapkit.location;

public interface LocationListener {
    void onLocationUpdated(Location location);

    void onLocationStatusUpdated(LocationStatus status);
}
