// Stand-in for Yandex MapKit's reason of a camera move; the native renderer can't run on a JVM.
package com.yandex.mapkit.map;

/** GESTURES: the user moved the map; APPLICATION: the app did (Map.move). */
public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
