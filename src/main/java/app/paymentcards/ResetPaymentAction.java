/*
 * Bound function reference that passes its receiver, cast to PaymentCardsFragment, to the static
 * PaymentCardsFragment.resetPayment and returns Unit; SectionComposeLambda forwards it to
 * AddPaymentCardPrompt.
 */
package app.paymentcards;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResetPaymentAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PaymentCardsFragment.resetPayment((PaymentCardsFragment) this.receiver);
        return Unit.INSTANCE;
    }

    public ResetPaymentAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
