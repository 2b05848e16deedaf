/*
 * Coroutine continuation that holds the suspended state of the presenter's loadDishInternal. label
 * and result record where the call stopped and what it received. invokeSuspend resumes the call by
 * handing this object back to the presenter.
 */
package app.product;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter;

@DebugMetadata(
        c = "com.pelraro.feat.ui.productdetails.ProductDetailsPresenter",
        f = "ProductDetailsPresenter.kt",
        l = {180},
        m = "loadDishInternal"
)
public final class LoadDishContinuation extends ContinuationImpl {

    public final ProductDetailsPresenter presenter;

    public LoadDishContinuation(ProductDetailsPresenter presenter, Continuation<? super LoadDishContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set as a flag before re-entry; the OR leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ProductDetailsPresenter.access$loadDishInternal(presenter, this);
    }
}
