/*
 * Suspension state for updateAddressAndDeliveryZoneInfo. It holds the awaited result and enters
 * that function again when resumed.
 */
package app.ui.order;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.catalog.model.GeoPoint;

import com.pelraro.feat.ui.map.MapPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = {357, 365, 367}, m = "updateAddressAndDeliveryZoneInfo")
public final class UpdateAddressContinuation extends ContinuationImpl {

    public final MapPresenter presenter;
    public int stateFlags;
    public Object result;
    // location and mapPresenter are not assigned here; only the resumed function writes them.
    public GeoPoint location;
    public MapPresenter mapPresenter;

    public UpdateAddressContinuation(MapPresenter mapPresenter, Continuation<? super UpdateAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = mapPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The sign bit set just before marks a resumption. null fills the second argument, and
        // this object is passed back as the continuation.
        return MapPresenter.updateAddressAndDeliveryZoneInfo(this.presenter, null, this);
    }
}
