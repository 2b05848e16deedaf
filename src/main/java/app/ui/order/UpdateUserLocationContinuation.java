/*
 * Suspension state for updateUserLocation. It stores the awaited result and resumes the function
 * with this same object.
 */
package app.ui.order;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.map.MapPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.map.MapPresenter", f = "MapPresenter.kt", l = 408, m = "updateUserLocation")
public final class UpdateUserLocationContinuation extends ContinuationImpl {

    public final MapPresenter presenter;
    public int stateFlags;
    public Object result;
    /**
     * Not assigned in this class; it is a slot for the resumed function.
     */
    public MapPresenter mapPresenter;

    public UpdateUserLocationContinuation(MapPresenter mapPresenter, Continuation<? super UpdateUserLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = mapPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // stateFlags untouched.
        this.stateFlags |= Integer.MIN_VALUE;
        return MapPresenter.updateUserLocation(this.presenter, this);
    }
}
