/*
 * Function reference bound to a LanguageSelectFragment: invoking it calls that fragment's
 * handleBack and returns Unit.
 */
package app.language;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RetryAction extends FunctionReferenceImpl implements Function0 {
    public RetryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast without a check, so a reference bound to any other type throws
     * ClassCastException on invoke.
     */
    @Override
    public final Object invoke() {
        ((LanguageSelectFragment) this.receiver).handleBack();
        return Unit.INSTANCE;
    }

}
