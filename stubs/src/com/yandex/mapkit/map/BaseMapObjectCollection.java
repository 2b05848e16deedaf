// Stand-in for Yandex MapKit's map object collection; the native renderer can't run on a JVM, so it only keeps its objects.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class BaseMapObjectCollection extends MapObject {
    final List<MapObject> objects = new ArrayList<>();

    BaseMapObjectCollection() {
    }

    public void remove(MapObject mapObject) {
        objects.remove(mapObject);
    }
}
