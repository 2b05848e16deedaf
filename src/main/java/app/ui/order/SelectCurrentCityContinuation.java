package app.ui.order;

import com.pelraro.feat.ui.map.MapPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = {399, 400, 402}, m = "selectCurrentCityAsDefault")
public final class SelectCurrentCityContinuation extends Wd.c_2 {

    public final MapPresenter presenter;
    public int stateFlags;

    // result, city and mapPresenter hold the call's state between suspensions.
    public Object result;
    public Object city;
    public MapPresenter mapPresenter;

    public SelectCurrentCityContinuation(MapPresenter mapPresenter, Ud.d_2<? super SelectCurrentCityContinuation> continuation) {
        super((Ud.d_2) continuation);
        this.presenter = mapPresenter;
    }

    // Stores the resumed value and sets the top bit of stateFlags. This marks the next call to
    // selectCurrentCityAsDefault as a resume rather than a fresh start.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return MapPresenter.selectCurrentCityAsDefault(this.presenter, this);
    }
}
