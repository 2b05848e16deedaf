/*
 * Saved state of a suspended cart refresh with validation in CartPresenter. invokeSuspend records
 * the resumed value in input, flags the label and re-enters CartPresenter.refreshCart with this
 * object. The cartState, owner and validationResult fields hold values the function needs after it
 * resumes.
 */
package cart;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import api.client.ServiceFactory;

import com.pelraro.feat.ui.cart.CartPresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.cart.CartPresenter", f = "CartPresenter.kt", l = {554, 556}, m = "updateCartWithValidationResultInternal")
public final class UpdateCartWithValidationContinuation extends ContinuationImpl {

    public final CartPresenter presenter;
    public Object input;
    public int label;
    public Object cartState;
    public CartPresenter owner;
    public ServiceFactory validationResult;

    public UpdateCartWithValidationContinuation(CartPresenter presenter, Continuation<? super UpdateCartWithValidationContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        // The sign bit marks this call as a resume, so refreshCart continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return CartPresenter.refreshCart(this.presenter, this);
    }
}
