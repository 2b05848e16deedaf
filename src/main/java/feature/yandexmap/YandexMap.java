/*
 * Adapts a MapKit MapView to the app's FeatureMap interface; inflateMapView creates the view, and
 * calls that need the map are skipped until it has run. Markers are bound to the current Map when
 * created and kept in the markers list when added. Each marker gets a placemark only once a view
 * context exists, and keeps its location, icon, scale and tap listener in fields so they can be
 * applied whenever that placemark appears. Camera moves and gestures are reported to the
 * CameraStateCallback as 1 or 2. CameraAnimator and MarkerScaleAnimator drive the focus rect and
 * marker scale frame by frame with ValueAnimator.
 */
package feature.yandexmap;

import app.catalog.model.GeoPoint;
import logging.LoggerHolder;
import maps.FeatureMap;
import maps.FeatureMap.CameraStateCallback;
import maps.FeatureMap.FeatureMarker;
import maps.FeatureMap.FocusRectListener;
import maps.FeatureMap.MarkerTapListener;
import com.pelraro.feat.R;
import app.report.Reporter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.BoundingBoxHelper;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.MapObjectTapListener;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.SizeChangedListener;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.runtime.image.ImageProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also acts as its own camera callback, camera listener and size listener, so MapKit calls back
 * into the methods of this class.
 */
public final class YandexMap implements FeatureMap, Map.CameraCallback, CameraListener, SizeChangedListener {
    public final MapKit mapKit;

    /**
     * Receives every clamped focus rect that a CameraAnimator frame applies; may be null, in which
     * case frames still move the focus rect.
     */
    public FocusRectListener focusRectListener;

    /**
     * Most recent animator handed out by createCameraAnimator; its running animation is cancelled
     * when the next one is created.
     */
    public CameraAnimator cameraAnimator;
    /**
     * Holds every marker passed to addMarker, in insertion order, including ones that never got a
     * placemark; findMarker searches it and removeAllMarkers empties it.
     */
    public final ArrayList<PlacemarkMarker> markers;

    /**
     * Assigned by inflateMapView; while it is null, the camera, marker placement and location
     * calls fall through without effect.
     */
    public MapView mapView;

    /**
     * Set only by selectMarker, and only after it could add the marker's placemark.
     */
    public FeatureMarker selectedMarker;

    public CameraStateCallback cameraStateCallback;

    /**
     * A marker that keeps its own state and mirrors it onto a MapKit placemark whenever one
     * exists, so setters work both before and after addToMap.
     */
    public static final class PlacemarkMarker implements FeatureMap.Marker, MapObjectTapListener {

        public final String markerId;

        /**
         * Captured when the marker is created; it is null if createMarker ran before the view
         * existed, and then addToMap and remove leave the map alone.
         */
        public final Map map;

        public GeoPoint location;
        /**
         * Starts at 1.0 and is applied through IconStyle, so a value set before addToMap takes
         * effect when the placemark is created.
         */
        public float scale;

        public MarkerTapListener tapListener;

        public Bitmap icon;

        /**
         * Null until addToMap creates a placemark, and reset to null by remove; setters only store
         * their values while it is null.
         */
        public PlacemarkMapObject placemark;

        public PlacemarkMarker(String id, Map map) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.markerId = id;
            this.map = map;
            this.scale = 1.0f;
        }

        @Override // maps.FeatureMap.FeatureMarker
        public void setLocation(GeoPoint newLocation) {
            Intrinsics.checkNotNullParameter(newLocation, "newLocation");
            this.location = newLocation;
            PlacemarkMapObject placemarkMapObject = this.placemark;
            if (placemarkMapObject != null && placemarkMapObject != null) {
                placemarkMapObject.setGeometry(new Point(newLocation.latitude, newLocation.longitude));
            }
        }

        @Override // maps.FeatureMap.FeatureMarker
        public void setIcon(Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.icon = bitmap;
            ImageProvider fromBitmap = ImageProvider.fromBitmap(bitmap);
            PlacemarkMapObject placemarkMapObject = this.placemark;
            if (placemarkMapObject != null) {
                placemarkMapObject.setIcon(fromBitmap);
                updateIconStyle();
            }
        }

        @Override // maps.FeatureMap.FeatureMarker
        public void setScale2(float scale) {
            this.scale = scale;
            updateIconStyle();
        }

        public final void setTapListener(MarkerTapListener tapListener) {
            this.tapListener = tapListener;
            // Removing before adding keeps this object registered once, even when the listener is
            // set again; onMapObjectTap reads the field, so the new listener takes effect without
            // re-registering.
            MapObject mapObject = this.placemark;
            if (mapObject != null) {
                mapObject.removeTapListener(this);
            }
            MapObject mapObject2 = this.placemark;
            if (mapObject2 != null) {
                mapObject2.addTapListener(this);
            }
        }

        /**
         * Adds a fresh placemark to the map on each call and replaces the placemark reference with
         * it; the context argument is not read. A null map or object collection leaves placemark
         * null.
         */
        public final void addToMap(Context context) {
            ImageProvider imageProvider;
            PlacemarkMapObject placemarkMapObject;
            Bitmap bitmap = this.icon;
            if (bitmap != null) {
                imageProvider = ImageProvider.fromBitmap(bitmap);
            } else {
                imageProvider = null;
            }
            GeoPoint geoPoint = this.location;
            // Without a stored location, the placemark is placed at a default-constructed Point.
            Point point = geoPoint == null ? new Point() : new Point(geoPoint.latitude, geoPoint.longitude);
            Map map = this.map;
            if (map != null) {
                MapObjectCollection mapObjects = map.getMapObjects();
                if (mapObjects != null) {
                    placemarkMapObject = mapObjects.addPlacemark();
                } else {
                    placemarkMapObject = null;
                }
            } else {
                placemarkMapObject = null;
            }
            if (placemarkMapObject != null) {
                placemarkMapObject.setGeometry(point);
            }
            if (imageProvider != null && placemarkMapObject != null) {
                placemarkMapObject.setIcon(imageProvider);
            }
            this.placemark = placemarkMapObject;
            // Tap registration happens here only if a listener was set earlier; otherwise
            // setTapListener registers it later.
            if (this.tapListener != null && placemarkMapObject != null) {
                placemarkMapObject.addTapListener(this);
            }
            updateIconStyle();
        }

        /**
         * Builds a new IconStyle carrying only the scale, so it is a no-op until a placemark
         * exists.
         */
        public final void updateIconStyle() {
            PlacemarkMapObject placemarkMapObject = this.placemark;
            if (placemarkMapObject != null) {
                placemarkMapObject.setIconStyle(new IconStyle().setScale(Float.valueOf(this.scale)));
            }
        }

        @Override // maps.FeatureMap.FeatureMarker
        public String getId() {
            return this.markerId;
        }

        @Override // com.yandex.mapkit.map.MapObjectTapListener
        public boolean onMapObjectTap(MapObject mapObject, Point point) {
            Intrinsics.checkNotNullParameter(mapObject, "mapObject");
            Intrinsics.checkNotNullParameter(point, "point");
            MarkerTapListener markerTapListener = this.tapListener;
            if (markerTapListener == null) {
                return true;
            }
            markerTapListener.onMarkerTapped(this);
            return true;
        }

        @Override // maps.FeatureMap.FeatureMarker
        public void remove() {
            Map map;
            BaseMapObjectCollection mapObjects;
            PlacemarkMapObject placemarkMapObject = this.placemark;
            if (placemarkMapObject != null && (map = this.map) != null && (mapObjects = map.getMapObjects()) != null) {
                mapObjects.remove(placemarkMapObject);
            }
            this.placemark = null;
        }
    }

    /**
     * Moves the map's focus rect from where it is now to a target, both held as insets from the
     * view edges, by interpolating each inset on every frame. Create it through
     * createCameraAnimator, call setTargetRect, then start.
     */
    public static final class CameraAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        public final YandexMap yandexMap;

        /**
         * Insets measured in start(); null when there was no map view, which makes every frame do
         * nothing.
         */
        public Rect startRect;

        /**
         * Must be set before start(); while it is null, onAnimationUpdate skips every frame.
         */
        public Rect targetRect;

        public ValueAnimator animator;
        /**
         * Defaults to 200 ms with a linear interpolator.
         */
        public long duration;

        public Interpolator interpolator;

        public CameraAnimator(YandexMap yandexMap) {
            Intrinsics.checkNotNullParameter(yandexMap, "yandexMap");
            this.yandexMap = yandexMap;
            this.duration = 200L;
            this.interpolator = new LinearInterpolator();
        }

        public final void start() {
            // The start rect holds the current focus rect as insets from the map view's edges.
            Rect rect;
            // Without a map window or focus rect the animation starts from zero insets, meaning
            // the full view.
            MapView mapView = this.yandexMap.mapView;
            if (mapView == null) {
                rect = null;
            } else {
                MapWindow mapWindow = mapView.getMapWindow();
                if (mapWindow == null) {
                    rect = new Rect(0, 0, 0, 0);
                } else {
                    ScreenRect focusRect = mapWindow.getFocusRect();
                    if (focusRect == null) {
                        rect = new Rect(0, 0, 0, 0);
                    } else {
                        // Example: in a 1080x1920 view, a focus rect from (0,100) to (1080,1800)
                        // gives insets left 0, top 100, right 0, bottom 120.
                        rect = new Rect(MathKt.roundToInt(focusRect.getTopLeft().getX()), MathKt.roundToInt(focusRect.getTopLeft().getY()), mapView.getWidth() - MathKt.roundToInt(focusRect.getBottomRight().getX()), mapView.getHeight() - MathKt.roundToInt(focusRect.getBottomRight().getY()));
                    }
                }
            }
            this.startRect = rect;
            // The animated value runs 0 to 1; only its fraction is read, in onAnimationUpdate.
            // Both listeners are attached before start so no frame or the end event is missed.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.animator = ofFloat;
            if (ofFloat != null) {
                ofFloat.setDuration(this.duration);
            }
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.setInterpolator(this.interpolator);
            }
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.addUpdateListener(this);
            }
            ValueAnimator valueAnimator3 = this.animator;
            if (valueAnimator3 != null) {
                valueAnimator3.addListener(this);
            }
            ValueAnimator valueAnimator4 = this.animator;
            if (valueAnimator4 != null) {
                valueAnimator4.setStartDelay(0L);
            }
            ValueAnimator valueAnimator5 = this.animator;
            if (valueAnimator5 != null) {
                valueAnimator5.start();
            }
        }

        /**
         * Arguments are left, top, right and bottom insets, not screen coordinates; returns this
         * so it can be chained before start().
         */
        public final CameraAnimator setTargetRect(int i, int i2, int i3, int i4) {
            this.targetRect = new Rect(i, i2, i3, i4);
            return this;
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.removeAllListeners();
            }
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.removeAllUpdateListeners();
            }
            this.animator = null;
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public void onAnimationUpdate(ValueAnimator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            Rect rect = this.startRect;
            Rect rect2 = this.targetRect;
            if (rect != null && rect2 != null) {
                float animatedFraction = animation.getAnimatedFraction();
                Rect rect3 = new Rect((int) ((rect2.left - rect.left) * animatedFraction + rect.left), (int) ((rect2.top - rect.top) * animatedFraction + rect.top), (int) ((rect2.right - rect.right) * animatedFraction + rect.right), (int) ((rect2.bottom - rect.bottom) * animatedFraction + rect.bottom));
                YandexMap yandexMap = this.yandexMap;
                yandexMap.getClass();
                MapView mapView = yandexMap.mapView;
                if (mapView != null) {
                    int width = mapView.getWidth();
                    int height = mapView.getHeight();
                    Rect rect4 = new Rect(0, 0, width, height);
                    // Convert the interpolated insets to screen coordinates and clamp them to the view bounds.
                    Rect rect5 = new Rect(rect3.left, rect3.top, rect4.right - rect3.right, rect4.bottom - rect3.bottom);
                    // Each edge is kept within the view, for example a right inset of 1200 in a
                    // 1080 wide view gives right -120, which clamps to 0.
                    rect5.left = Math.min(Math.max(rect5.left, rect4.left), rect4.right);
                    rect5.top = Math.min(Math.max(rect5.top, rect4.top), rect4.bottom);
                    rect5.right = Math.max(Math.min(rect5.right, rect4.right), rect4.left);
                    rect5.bottom = Math.max(Math.min(rect5.bottom, rect4.bottom), rect4.top);
                    // A failure while applying the focus rect or notifying the listener is logged
                    // under the FeatSMapYandexMap tag and only that frame is lost; the animation
                    // keeps running.
                    try {
                        MapWindow mapWindow2 = mapView.getMapWindow();
                        if (mapWindow2 != null) {
                            mapWindow2.setFocusRect(new ScreenRect(new ScreenPoint(rect5.left, rect5.top), new ScreenPoint(rect5.right, rect5.bottom)));
                        }
                        FocusRectListener focusRectListener = yandexMap.focusRectListener;
                        if (focusRectListener != null) {
                            focusRectListener.onFocusRectChanged(rect5);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        Reporter reporter = LoggerHolder.logger;
                        if (reporter != null) {
                            reporter.logError("FeatYandexMap", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates one marker's icon scale from startScale to targetScale through setScale2, with an
     * optional start delay.
     */
    public static final class MarkerScaleAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        public final PlacemarkMarker marker;
        public float startScale;
        public float targetScale;

        public ValueAnimator animator;
        public long duration;
        public long startDelay;

        public Interpolator interpolator;

        public MarkerScaleAnimator(PlacemarkMarker marker) {
            Intrinsics.checkNotNullParameter(marker, "marker");
            this.marker = marker;
            this.startScale = 1.0f;
            this.targetScale = 1.0f;
            this.duration = 200L;
            this.interpolator = new LinearInterpolator();
        }

        // Animates from the marker's current scale back to the default scale.
        public final MarkerScaleAnimator toDefaultScale() {
            // Reads the marker's current scale, so calling this in the middle of another scale
            // animation continues from where that one is.
            this.startScale = this.marker.scale;
            this.targetScale = 1.0f;
            return this;
        }

        /**
         * Same setup as CameraAnimator.start, except the delay comes from startDelay, which is 0
         * unless changed.
         */
        public final void start() {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.animator = ofFloat;
            if (ofFloat != null) {
                ofFloat.setDuration(this.duration);
            }
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.setInterpolator(this.interpolator);
            }
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.addUpdateListener(this);
            }
            ValueAnimator valueAnimator3 = this.animator;
            if (valueAnimator3 != null) {
                valueAnimator3.addListener(this);
            }
            ValueAnimator valueAnimator4 = this.animator;
            if (valueAnimator4 != null) {
                valueAnimator4.setStartDelay(this.startDelay);
            }
            ValueAnimator valueAnimator5 = this.animator;
            if (valueAnimator5 != null) {
                valueAnimator5.start();
            }
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            this.marker.setScale2(this.targetScale);
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.removeAllListeners();
            }
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.removeAllUpdateListeners();
            }
            this.animator = null;
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public void onAnimationUpdate(ValueAnimator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            float f = this.startScale;
            this.marker.setScale2((this.targetScale - f) * animation.getAnimatedFraction() + f);
        }
    }

    /**
     * The map view is not created here; inflateMapView must run before any map call has an effect.
     */
    public YandexMap(MapKit mapKit) {
        this.mapKit = mapKit;
        this.markers = new ArrayList<>();
    }

    @Override // maps.FeatureMap
    public void attachContext(Context context) {
    }

    @Override // maps.FeatureMap
    public void addMarker(FeatureMarker marker) {
        Context context;
        Intrinsics.checkNotNullParameter(marker, "marker");
        if (marker instanceof PlacemarkMarker) {
            this.markers.add((PlacemarkMarker) marker);
            MapView mapView = this.mapView;
            if (mapView != null) {
                context = mapView.getContext();
            } else {
                context = null;
            }
            if (context == null) {
                return;
            }
            ((PlacemarkMarker) marker).addToMap(context);
        }
    }

    @Override // maps.FeatureMap
    public CameraAnimator createCameraAnimator() {
        CameraAnimator cameraAnimator = this.cameraAnimator;
        if (cameraAnimator != null) {
            ValueAnimator valueAnimator = cameraAnimator.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
        }
        return this.cameraAnimator = new CameraAnimator(this);
    }

    @Override // maps.FeatureMap
    public PlacemarkMarker createMarker(String id) {
        Map map;
        Intrinsics.checkNotNullParameter(id, "id");
        MapView mapView = this.mapView;
        MapWindow mapWindow = null;
        if (mapView != null) {
            mapWindow = mapView.getMapWindow();
        }
        if (mapWindow != null) {
            map = mapWindow.getMap();
        } else {
            map = null;
        }
        return new PlacemarkMarker(id, map);
    }

    @Override // maps.FeatureMap
    public void animateCameraTo(GeoPoint locationViewModel) {
        Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
        CameraPosition cameraPosition = new CameraPosition(new Point(locationViewModel.latitude, locationViewModel.longitude), 14.0f, 0.0f, 0.0f);
        Animation animation = new Animation(Animation.Type.SMOOTH, 1.0f);
        MapView mapView = this.mapView;
        if (mapView != null) {
            MapWindow mapWindow = mapView.getMapWindow();
            if (mapWindow != null) {
                Map map = mapWindow.getMap();
                if (map != null) {
                    map.move(cameraPosition, animation, this);
                }
            }
        }
    }

    @Override // com.yandex.mapkit.map.Map$CameraCallback
    public void onMoveFinished(boolean z) {
        CameraStateCallback cameraStateCallback = this.cameraStateCallback;
        if (cameraStateCallback != null) {
            cameraStateCallback.onCameraStateChanged(z ? 2 : 1);
        }
    }

    @Override // maps.FeatureMap
    public void inflateMapView(ViewGroup parent) {
        this.mapView = (MapView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_yandex_map, parent).findViewById(R.id.map_view);
    }

    @Override // maps.FeatureMap
    public void onStart() {
        MapWindow mapWindow;
        Map map;
        MapView mapView = this.mapView;
        if (mapView != null && (mapWindow = mapView.getMapWindow()) != null && (map = mapWindow.getMap()) != null) {
            map.addCameraListener(this);
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onStart();
        }
        this.mapKit.onStart();
    }

    @Override // maps.FeatureMap
    public void onStop() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onStop();
        }
        this.mapKit.onStop();
    }

    @Override // com.yandex.mapkit.map.CameraListener
    public void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean z) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(cameraPosition, "position");
        Intrinsics.checkNotNullParameter(cameraUpdateReason, "reason");
        if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
            CameraStateCallback cameraStateCallback = this.cameraStateCallback;
            if (cameraStateCallback != null) {
                cameraStateCallback.onCameraStateChanged(z ? 2 : 1);
            }
        }
    }

    @Override // maps.FeatureMap
    public GeoPoint getCurrentLocation() {
        CameraPosition cameraPosition;
        MapWindow mapWindow;
        Map map;
        Point target;
        MapView mapView = this.mapView;
        if (mapView == null || (mapWindow = mapView.getMapWindow()) == null || (map = mapWindow.getMap()) == null) {
            cameraPosition = null;
        } else {
            cameraPosition = map.getCameraPosition();
        }
        if (cameraPosition != null) {
            target = cameraPosition.getTarget();
        } else {
            target = null;
        }
        double d = 0.0d;
        if (target != null) {
            d = target.getLatitude();
        }
        return new GeoPoint(d, target == null ? 0.0d : target.getLongitude());
    }

    @Override // maps.FeatureMap
    public FeatureMarker getSelectedMarker() {
        return this.selectedMarker;
    }

    @Override // maps.FeatureMap
    public void moveCamera(GeoPoint locationViewModel, boolean z) {
        Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
        CameraPosition cameraPosition = new CameraPosition(new Point(locationViewModel.latitude, locationViewModel.longitude), 14.0f, 0.0f, 0.0f);
        if (z) {
            Animation animation = new Animation(Animation.Type.SMOOTH, 1.0f);
            MapView mapView = this.mapView;
            if (mapView != null) {
                MapWindow mapWindow = mapView.getMapWindow();
                if (mapWindow != null) {
                    Map map = mapWindow.getMap();
                    if (map != null) {
                        map.move(cameraPosition, animation, null);
                    }
                }
            }
        } else {
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                MapWindow mapWindow2 = mapView2.getMapWindow();
                if (mapWindow2 != null) {
                    Map map2 = mapWindow2.getMap();
                    if (map2 != null) {
                        map2.move(cameraPosition);
                    }
                }
            }
        }
    }

    @Override // maps.FeatureMap
    public void removeAllMarkers() {
        Iterator<PlacemarkMarker> it = this.markers.iterator();
        while (it.hasNext()) {
            it.next().remove();
        }
        this.markers.clear();
    }

    @Override // maps.FeatureMap
    public void selectMarker(FeatureMarker marker) {
        Context context;
        if (marker instanceof PlacemarkMarker) {
            MapView mapView = this.mapView;
            if (mapView != null) {
                context = mapView.getContext();
            } else {
                context = null;
            }
            if (context == null) {
                return;
            }
            ((PlacemarkMarker) marker).addToMap(context);
            this.selectedMarker = marker;
        }
    }

    @Override // maps.FeatureMap
    public void setCameraStateCallback(CameraStateCallback cameraStateCallback) {
        Intrinsics.checkNotNullParameter(cameraStateCallback, "cameraStateCallback");
        this.cameraStateCallback = cameraStateCallback;
    }

    @Override // maps.FeatureMap
    public void setFocusRectListener(FocusRectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.focusRectListener = listener;
    }

    @Override // maps.FeatureMap
    public void zoomToLocation(GeoPoint location) {
        CameraPosition cameraPosition;
        Map map;
        com.yandex.mapkit.geometry.BoundingBox bounds = BoundingBoxHelper.getBounds(new Point(location.latitude, location.longitude));
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        com.yandex.mapkit.geometry.Geometry fromBoundingBox = com.yandex.mapkit.geometry.Geometry.fromBoundingBox(bounds);
        Intrinsics.checkNotNullExpressionValue(fromBoundingBox, "fromBoundingBox(...)");
        MapView mapView = this.mapView;
        MapWindow mapWindow = null;
        if (mapView != null) {
            mapWindow = mapView.getMapWindow();
        }
        if (mapWindow == null || (map = mapWindow.getMap()) == null) {
            cameraPosition = null;
        } else {
            cameraPosition = map.cameraPosition(fromBoundingBox);
        }
        if (cameraPosition != null) {
            cameraPosition = new CameraPosition(cameraPosition.getTarget(), (float) (cameraPosition.getZoom() * 0.8d), cameraPosition.getAzimuth(), cameraPosition.getTilt());
        }
        if (cameraPosition != null) {
            Animation animation = new Animation(Animation.Type.SMOOTH, 1.0f);
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                MapWindow mapWindow2 = mapView2.getMapWindow();
                if (mapWindow2 != null) {
                    Map map2 = mapWindow2.getMap();
                    if (map2 != null) {
                        map2.move(cameraPosition, animation, null);
                    }
                }
            }
        }
    }

    @Override // maps.FeatureMap
    public ArrayList getMarkers() {
        return this.markers;
    }

    @Override // maps.FeatureMap
    public FeatureMarker findMarker(String id) {
        Object obj;
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator<PlacemarkMarker> it = this.markers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (id.equals(((PlacemarkMarker) obj).markerId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (FeatureMarker) obj;
    }

    @Override // com.yandex.mapkit.map.SizeChangedListener
    public void onMapWindowSizeChanged(MapWindow mapWindow, int i, int i2) {
        MapWindow mapWindow2;
        Intrinsics.checkNotNullParameter(mapWindow, "p0");
        MapView mapView = this.mapView;
        if (mapView == null) {
            mapWindow2 = null;
        } else {
            mapWindow2 = mapView.getMapWindow();
        }
        if (mapWindow2 != null) {
            mapWindow2.setFocusRect(new ScreenRect(new ScreenPoint(0.0f, 0.0f), new ScreenPoint(600.0f, 600.0f)));
        }
    }

    @Override // maps.FeatureMap
    public void clearCameraStateCallback() {
        this.cameraStateCallback = null;
    }
}
