// Stand-in for Yandex MapKit's location manager, whose location engine can't run on a JVM.
package com.yandex.mapkit.location;

/** There is no location engine here, so a request is answered with NOT_AVAILABLE. */
public final class LocationManager {
    public void requestSingleUpdate(LocationListener listener) {
        listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
    }
}
