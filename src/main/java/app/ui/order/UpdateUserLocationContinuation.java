package app.ui.order;

import com.pelraro.feat.ui.map.MapPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = 408, m = "updateUserLocation")
public final class UpdateUserLocationContinuation extends Wd.c_2 {

    public final MapPresenter presenter;
    public int stateFlags;
    public Object result;
    public MapPresenter mapPresenter;

    public UpdateUserLocationContinuation(MapPresenter mapPresenter, Ud.d_2<? super UpdateUserLocationContinuation> continuation) {
        super((Ud.d_2) continuation);
        this.presenter = mapPresenter;
    }

    /**
     * Stores the resumed value and sets the top bit of stateFlags, so updateUserLocation runs as a
     * resume rather than a fresh call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return MapPresenter.updateUserLocation(this.presenter, this);
    }
}
