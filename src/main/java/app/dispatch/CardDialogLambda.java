package app.dispatch;

import app.paymentcards.PaymentCardDeleteSheet;
import app.paymentcards.PaymentCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of a bottom sheet a screen opens (R8 merged such content lambdas, the kind picking the
 * body): 2 is the payment cards screen's delete confirmation for one card id.
 */
public final class CardDialogLambda extends Lambda implements Function2 {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CardDialogLambda(Object owner, int kind, Object argument) {
        super(2);
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 2:
                PaymentCardDeleteSheet.PaymentCardDeleteSheet((PaymentCardsFragment) owner, (String) argument,
                        (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
