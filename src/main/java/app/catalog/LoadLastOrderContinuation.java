/*
 * Saved frame for the suspending CatalogPresenter.loadLastOrder. It keeps the presenter, a
 * presenter local, the Receipt being handled and the resume label across suspensions.
 */
package app.catalog;

import com.pelraro.feat.ui.catalog.CatalogPresenter;

import order.Receipt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.ui.catalog.CatalogPresenter", f = "CatalogPresenter.kt", l = {165, 166}, m = "loadLastOrder")
public final class LoadLastOrderContinuation extends ContinuationImpl {
    public final CatalogPresenter presenter;
    public CatalogPresenter catalogPresenter;
    public Receipt order;
    public Object result;
    public int label;

    public LoadLastOrderContinuation(
            final CatalogPresenter presenter,
            Continuation<? super LoadLastOrderContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    // Stores the resumed result, sets the sign bit of label, then re-enters loadLastOrder with
    // this same object, so it continues from the saved label.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogPresenter.loadLastOrder(presenter, this);
    }
}
