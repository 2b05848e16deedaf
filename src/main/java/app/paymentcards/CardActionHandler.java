/*
 * Bound function reference whose invoke casts its receiver to PaymentCardsViewModel, calls
 * loadNextPaymentCards and returns Unit; CardItemsContent calls it through its Function0 field.
 */
package app.paymentcards;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardActionHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PaymentCardsViewModel) this.receiver).loadNextPaymentCards();
        return Unit.INSTANCE;
    }

    public CardActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
