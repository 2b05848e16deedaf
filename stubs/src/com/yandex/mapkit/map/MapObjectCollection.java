// Stand-in for Yandex MapKit's map object collection; the native renderer can't run on a JVM, so it only keeps its objects.
package com.yandex.mapkit.map;

public final class MapObjectCollection extends BaseMapObjectCollection {
    MapObjectCollection() {
    }

    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject();
        objects.add(placemark);
        return placemark;
    }
}
