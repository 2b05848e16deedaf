// Stand-in for Yandex MapKit's map object tap listener; the native renderer can't run on a JVM.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
