package cart;

import app.catalog.model.Catalog;

import com.pelraro.feat.ui.cart.CartPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.cart.CartPresenter", f = "CartPresenter.kt", l = {684}, m = "trackCartUpdatedEventInternal")
public final class TrackCartUpdatedContinuation extends Wd.c_2 {

    public final CartPresenter presenter;
    public Object result;
    public int label;
    public Catalog cartUpdate;

    public TrackCartUpdatedContinuation(CartPresenter presenter, Ud.d_2<? super TrackCartUpdatedContinuation> completion) {
        super((Ud.d_2) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label; the lower 31 bits keep their value.
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendCartEvent with this object once result and label are set.
        return CartPresenter.sendCartEvent(this.presenter, null, this);
    }
}
