/*
 * Compose content lambda for the order map. Unless Compose lets it skip, it collects the current
 * courier state from the fragment view model's feedback flow. It then passes M0.e_2.a a
 * MapViewFactory and a MarkerUpdater built from that state.
 */
package app.orderreview;

import A.n0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapContentHost extends Lambda implements Function3 {
    public final OrderReviewFragment fragment;

    public MapContentHost(OrderReviewFragment orderDetailsFragment) {
        super(3);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.Z_2 it = (A.Z_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // The body is skipped only when the changed bits give 16 under mask 81 and the composer
        // reports it is skipping; otherwise the state is read again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderReviewFragment orderDetailsFragment = this.fragment;
            OrderDetailsCourierState markerState = (OrderDetailsCourierState) MapStates.collect(orderDetailsFragment.getViewModel().getFeedbackStateFlow(), composer);
            W.f_2 modifier = n0_2.e(W.f_2.a_2.a);
            M0.e_2.a(new MapViewFactory(orderDetailsFragment), modifier, new MarkerUpdater(orderDetailsFragment, markerState), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
