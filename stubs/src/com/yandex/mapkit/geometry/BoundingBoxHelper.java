// Stand-in for Yandex MapKit's bounding box helper; the native engine can't run on a JVM.
package com.yandex.mapkit.geometry;

public final class BoundingBoxHelper {
    private BoundingBoxHelper() {
    }

    /** The box of one point is that point at both corners. */
    public static BoundingBox getBounds(Point point) {
        return new BoundingBox(point, point);
    }
}
