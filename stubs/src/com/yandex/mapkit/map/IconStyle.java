// Stand-in for Yandex MapKit's placemark icon style; the native renderer can't run on a JVM.
package com.yandex.mapkit.map;

public final class IconStyle {
    private Float scale;

    public IconStyle setScale(Float scale) {
        this.scale = scale;
        return this;
    }
}
