// Stand-in for Yandex MapKit's map, whose native renderer can't run on a JVM: it keeps the camera and the objects, and a move takes effect at once.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public final class Map {
    /** The zoom of a box with no extent, the closest the map shows. */
    private static final float MAX_ZOOM = 21f;

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(), 0f, 0f, 0f);

    Map() {
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    /**
     * What the user's drag does (there is no touch input without the native engine): the camera
     * moves to the position and the listeners hear a finished gesture move.
     */
    public void drag(CameraPosition position) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.GESTURES, true);
        }
    }

    /**
     * Centres on the box, at the zoom where its wider side spans the 360 degrees of zoom 0 halved
     * once per level; azimuth and tilt are 0.
     */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        Point sw = box.getSouthWest();
        Point ne = box.getNorthEast();
        double span = Math.max(Math.abs(ne.getLatitude() - sw.getLatitude()), Math.abs(ne.getLongitude() - sw.getLongitude()));
        float zoom = span <= 0 ? MAX_ZOOM : (float) Math.max(0, Math.min(MAX_ZOOM, Math.log(360 / span) / Math.log(2)));
        Point centre = new Point((sw.getLatitude() + ne.getLatitude()) / 2, (sw.getLongitude() + ne.getLongitude()) / 2);
        return new CameraPosition(centre, zoom, 0f, 0f);
    }
}
