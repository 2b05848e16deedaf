// Stand-in for Yandex MapKit's location fix; its location engine can't run on a JVM.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

public final class Location {
    private final Point position;

    public Location(Point position) {
        this.position = position;
    }

    public Point getPosition() {
        return position;
    }
}
