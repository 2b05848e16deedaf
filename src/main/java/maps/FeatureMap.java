package maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import app.catalog.model.GeoPoint;
import java.util.List;

/**
 * A map the screens draw markers on and move the camera of (feature.yandexmap.YandexMap is the
 * implementation). Written from the members its implementation overrides and its callers use.
 */
public interface FeatureMap {

    /** A marker placed on the map. */
    interface FeatureMarker {
        void setLocation(GeoPoint location);

        void setIcon(Bitmap bitmap);

        void setScale2(float scale);

        /** The name the callers use for setScale2. */
        default void setScale(float scale) {
            setScale2(scale);
        }

        String getId();

        void remove();
    }

    /** The name the order screens give a marker. */
    interface Marker extends FeatureMarker {
    }

    /** Told when the camera moves: 1 while it moves, 2 when it has stopped. */
    interface CameraStateCallback {
        void onCameraStateChanged(int state);
    }

    /** Told the visible focus rect, in screen coordinates. */
    interface FocusRectListener {
        void onFocusRectChanged(Rect rect);
    }

    /** Told when a marker is tapped. */
    interface MarkerTapListener {
        void onMarkerTapped(FeatureMarker marker);
    }

    void attachContext(Context context);

    void addMarker(FeatureMarker marker);

    Object createCameraAnimator();

    Marker createMarker(String id);

    void animateCameraTo(GeoPoint location);

    void inflateMapView(ViewGroup parent);

    void onStart();

    void onStop();

    GeoPoint getCurrentLocation();

    FeatureMarker getSelectedMarker();

    void moveCamera(GeoPoint location, boolean animated);

    void removeAllMarkers();

    void selectMarker(FeatureMarker marker);

    void setCameraStateCallback(CameraStateCallback callback);

    void setFocusRectListener(FocusRectListener listener);

    void zoomToLocation(GeoPoint location);

    List getMarkers();

    FeatureMarker findMarker(String id);

    void clearCameraStateCallback();
}
