package H;

import J.k_2;

import app.bonus.history.BonusHistoryKt;
import app.bonus.history.BonusHistoryOrderItem;
import app.common.RecomposeScopeKt;
import app.paymentcards.PaymentCard;
import app.paymentcards.PaymentCardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of rows that take an item and its click (R8 merged them under this name, the
 * kind picking the row): 4 a payment card row, 5 a bonus history order row. Each recomposes its
 * row with the changed flags it was first called with, bit 0 set.
 */
public final class b2_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object item;
    public final Function1 onClick;

    public b2_2(int changed, int kind, Object item, Function1 onClick) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                PaymentCardsScreenKt.PaymentCardItem((PaymentCard) item, onClick, (k_2) composer, flags);
                return Unit.INSTANCE;
            case 5:
                BonusHistoryKt.BonusItemRow((BonusHistoryOrderItem) item, onClick, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
