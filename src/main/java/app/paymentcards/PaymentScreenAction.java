/*
 * Bound function reference whose invoke casts its receiver to PaymentCardsFragment, calls
 * onBackPressed and returns Unit; any other receiver type fails with ClassCastException on invoke.
 */
package app.paymentcards;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaymentScreenAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PaymentCardsFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    public PaymentScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
