// Stand-in for Yandex MapKit's map window size listener; the native renderer can't run on a JVM.
package com.yandex.mapkit.map;

public interface SizeChangedListener {
    void onMapWindowSizeChanged(MapWindow mapWindow, int width, int height);
}
