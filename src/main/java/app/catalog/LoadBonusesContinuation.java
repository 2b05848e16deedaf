/*
 * Saved frame for the suspending CatalogPresenter.loadBonuses. It keeps the presenter, the locals
 * that must survive a suspension (a presenter reference and an Integer) and the resume label.
 */
package app.catalog;

import com.pelraro.feat.ui.catalog.CatalogPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelraro.feat.ui.catalog.CatalogPresenter", f = "CatalogPresenter.kt", l = {194, 196}, m = "loadBonuses")
public final class LoadBonusesContinuation extends ContinuationImpl {
    public final CatalogPresenter presenter;
    public CatalogPresenter catalogPresenter;
    public Integer value;
    public Object result;
    public int label;

    public LoadBonusesContinuation(
            final CatalogPresenter presenter,
            Continuation<? super LoadBonusesContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    // Stores the resumed result, sets the sign bit of label, then re-enters loadBonuses with this
    // same object. The Kotlin state machine reads that bit to continue from the saved label.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogPresenter.loadBonuses(presenter, this);
    }
}
