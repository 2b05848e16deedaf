/*
 * Saved state of a suspended cart-tracking coroutine in CartPresenter. When the awaited work
 * completes, invokeSuspend stores its result, marks the label and calls
 * CartPresenter.sendCartEvent again with this object. The function then continues from the
 * recorded label, using the kept Catalog.
 */
package cart;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.catalog.model.Catalog;

import com.pelraro.feat.ui.cart.CartPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.cart.CartPresenter", f = "CartPresenter.kt", l = {684}, m = "trackCartUpdatedEventInternal")
public final class TrackCartUpdatedContinuation extends ContinuationImpl {

    public final CartPresenter presenter;
    public Object result;
    public int label;
    public Catalog cartUpdate;

    public TrackCartUpdatedContinuation(CartPresenter presenter, Continuation<? super TrackCartUpdatedContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the re-entered function to reuse this object and resume,
        // rather than start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CartPresenter.sendCartEvent(this.presenter, null, this);
    }
}
