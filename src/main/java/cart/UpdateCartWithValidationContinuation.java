package cart;

import api.client.ServiceFactory;

import com.pelraro.feat.ui.cart.CartPresenter;

@Wd.e_2(c = "com.pelraro.feat.ui.cart.CartPresenter", f = "CartPresenter.kt", l = {554, 556}, m = "updateCartWithValidationResultInternal")
public final class UpdateCartWithValidationContinuation extends Wd.c_2 {

    public final CartPresenter presenter;
    public Object input;
    public int label;
    public Object cartState;
    public CartPresenter owner;
    public ServiceFactory validationResult;

    public UpdateCartWithValidationContinuation(CartPresenter presenter, Ud.d_2<? super UpdateCartWithValidationContinuation> completion) {
        super((Ud.d_2) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before the call below, which is handed this object.
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters refreshCart with this object once input and label are set.
        return CartPresenter.refreshCart(this.presenter, this);
    }
}
