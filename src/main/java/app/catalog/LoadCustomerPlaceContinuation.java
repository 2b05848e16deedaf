/*
 * Saved frame for the suspending CatalogPresenter.loadCustomerPlace. It keeps the presenter, a
 * presenter local and the resume label across its suspension.
 */
package app.catalog;

import com.pelraro.feat.ui.catalog.CatalogPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.ui.catalog.CatalogPresenter", f = "CatalogPresenter.kt", l = 279, m = "loadCustomerPlace")
public final class LoadCustomerPlaceContinuation extends ContinuationImpl {

    public final CatalogPresenter presenter;
    public CatalogPresenter catalogPresenter;
    public Object result;
    public int label;

    public LoadCustomerPlaceContinuation(
            final CatalogPresenter presenter,
            Continuation<? super LoadCustomerPlaceContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    /**
     * Stores the resumed result, sets the sign bit of label, then re-enters loadCustomerPlace with
     * this same object, so it continues from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogPresenter.loadCustomerPlace(presenter, this);
    }
}
