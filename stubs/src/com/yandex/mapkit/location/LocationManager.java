// Stand-in for Yandex MapKit's location manager, whose location engine can't run on a JVM.
package com.yandex.mapkit.location;

/**
 * The location source is one fix that whoever runs the app sets with {@link #setFix}: a request
 * is answered with it, or with NOT_AVAILABLE while none is set.
 */
public final class LocationManager {
    private static volatile Location fix;

    /** Sets the fix every later request gets; null makes the location unavailable again. */
    public static void setFix(Location location) {
        fix = location;
    }

    public void requestSingleUpdate(LocationListener listener) {
        Location location = fix;
        if (location != null) {
            listener.onLocationUpdated(location);
        } else {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
        }
    }

    /** Requests are answered at once, so no listener is left waiting to be dropped. */
    public void unsubscribe(LocationListener listener) {
    }
}
