/*
 * Saved frame for the suspending CatalogPresenter.loadCatalog. It keeps the presenter and the
 * resume label across suspensions.
 */
package app.catalog;

import com.pelraro.feat.ui.catalog.CatalogPresenter;

import app.catalog.model.Dish;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.pelraro.feat.ui.catalog.CatalogPresenter", f = "CatalogPresenter.kt", l = {292, 294, 304, 305, 306}, m = "loadCatalog")
public final class LoadCatalogContinuation extends ContinuationImpl {

    public final CatalogPresenter presenter;
    public CatalogPresenter catalogPresenter;
    // request and categories hold locals that loadCatalog needs after resuming; categories is a
    // raw List.
    public Dish.DishMapper request;
    public List categories;
    public Object result;
    public int label;

    public LoadCatalogContinuation(
            final CatalogPresenter presenter,
            Continuation<? super LoadCatalogContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    // Stores the resumed result, sets the sign bit of label, then re-enters loadCatalog with this
    // object, so execution continues from the saved label.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogPresenter.loadCatalog(presenter, this);
    }
}
