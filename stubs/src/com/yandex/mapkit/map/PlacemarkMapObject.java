// Stand-in for Yandex MapKit's placemark; the native renderer can't run on a JVM, so it keeps its state and nothing is drawn.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public final class PlacemarkMapObject extends MapObject {
    private Point geometry = new Point();
    private ImageProvider icon;
    private IconStyle iconStyle = new IconStyle();

    PlacemarkMapObject() {
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
    }

    public void setIconStyle(IconStyle iconStyle) {
        this.iconStyle = iconStyle;
    }
}
