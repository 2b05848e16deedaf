/*
 * Builds the map view by placing the fragment's FeatureMap inside a new FrameLayout. Before the
 * frame is returned, the map is started, attached to the fragment context and pointed at a fixed
 * start point.
 */
package app.orderreview;

import android.content.Context;
import android.widget.FrameLayout;
import app.catalog.model.GeoPoint;
import maps.FeatureMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapViewFactory extends Lambda implements Function1 {
    public final OrderReviewFragment fragment;

    public MapViewFactory(OrderReviewFragment orderDetailsFragment) {
        super(1);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        FrameLayout frameLayout = new FrameLayout(context);
        OrderReviewFragment orderDetailsFragment = this.fragment;
        FeatureMap featMap = orderDetailsFragment.featMap;
        // If the fragment's featMap was never assigned, Kotlin's
        // UninitializedPropertyAccessException is thrown and no view is returned.
        if (featMap != null) {
            featMap.onStart();
            // The map is attached to the fragment's own context, not to the Context handed to this
            // factory, which only builds the frame.
            Context requireContext = orderDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            featMap.attachContext(requireContext);
            featMap.inflateMapView(frameLayout);
            featMap.animateCameraTo(new GeoPoint(55.755864d, 37.617698d));
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("featMap");
        throw null;
    }
}
