// Stand-in for Yandex MapKit's map object; the native renderer can't run on a JVM, so objects keep their state and nothing is drawn.
package com.yandex.mapkit.map;

import java.util.LinkedHashSet;
import java.util.Set;

public class MapObject {
    private final Set<MapObjectTapListener> tapListeners = new LinkedHashSet<>();

    MapObject() {
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public void removeTapListener(MapObjectTapListener listener) {
        tapListeners.remove(listener);
    }
}
