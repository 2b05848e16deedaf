// Stand-in for Yandex MapKit's map window; the native renderer can't run on a JVM, so it keeps the map and its focus rect.
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenRect;

/** The focus rect is null until set. */
public final class MapWindow {
    private final Map map = new Map();
    private ScreenRect focusRect;

    public MapWindow() {
    }

    public Map getMap() {
        return map;
    }

    public ScreenRect getFocusRect() {
        return focusRect;
    }

    public void setFocusRect(ScreenRect focusRect) {
        this.focusRect = focusRect;
    }
}
