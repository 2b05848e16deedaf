package app.product;

import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter;

import Ud.d_2;

import Wd.c_2;
import Wd.e_2;

@e_2(
        c = "com.pelraro.feat.ui.productdetails.ProductDetailsPresenter",
        f = "ProductDetailsPresenter.kt",
        l = {180},
        m = "loadDishInternal"
)
public final class LoadDishContinuation extends c_2 {

    public final ProductDetailsPresenter presenter;

    public LoadDishContinuation(ProductDetailsPresenter presenter, d_2<? super LoadDishContinuation> continuation) {
        super((d_2) continuation);
        this.presenter = presenter;
    }

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit and keeps the lower bits, so label 1 becomes -2147483647. The result is
        // stored first, then this object is passed back.
        this.label |= Integer.MIN_VALUE;
        return ProductDetailsPresenter.access$loadDishInternal(presenter, this);
    }
}
