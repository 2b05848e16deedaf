/*
 * Bound no-argument callback that calls handleBack on its receiver, a ProfileDeleteFragment.
 * DeleteProfileContent passes it to showProgressDialog as the retry argument.
 */
package profile.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProfileDeleteFragment) this.receiver).handleBack();
        return Unit.INSTANCE;
    }

    public RetryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
