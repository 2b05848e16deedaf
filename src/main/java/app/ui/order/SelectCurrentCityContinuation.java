/*
 * Suspension state for the presenter's selectCurrentCityAsDefault. It keeps the awaited result and
 * resumes that function with itself as the continuation.
 */
package app.ui.order;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.map.MapPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = {399, 400, 402}, m = "selectCurrentCityAsDefault")
public final class SelectCurrentCityContinuation extends ContinuationImpl {

    public final MapPresenter presenter;
    public int stateFlags;

    public Object result;
    // city and mapPresenter are not written in this class; they are slots left for the resumed
    // function.
    public Object city;
    public MapPresenter mapPresenter;

    public SelectCurrentCityContinuation(MapPresenter mapPresenter, Continuation<? super SelectCurrentCityContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = mapPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateFlags marks this object as a resumption before the function
        // is entered again.
        this.stateFlags |= Integer.MIN_VALUE;
        return MapPresenter.selectCurrentCityAsDefault(this.presenter, this);
    }
}
