package app.ui.order;

import app.catalog.model.GeoPoint;

import com.pelraro.feat.ui.map.MapPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = {357, 365, 367}, m = "updateAddressAndDeliveryZoneInfo")
public final class UpdateAddressContinuation extends Wd.c_2 {

    public final MapPresenter presenter;
    public int stateFlags;
    public Object result;
    public GeoPoint location;
    public MapPresenter mapPresenter;

    public UpdateAddressContinuation(MapPresenter mapPresenter, Ud.d_2<? super UpdateAddressContinuation> continuation) {
        super((Ud.d_2) continuation);
        this.presenter = mapPresenter;
    }

    // Stores the resumed value and sets the top bit of stateFlags to mark a resume. The location
    // argument is passed as null, and the location field holds the kept value.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return MapPresenter.updateAddressAndDeliveryZoneInfo(this.presenter, null, this);
    }
}
