// Stand-in for Yandex MapKit's location status; its location engine can't run on a JVM.
package com.yandex.mapkit.location;

public enum LocationStatus {
    NOT_AVAILABLE
}
