package C;

import J.k_2;

import app.common.RecomposeScopeKt;
import app.promotions.PromotionItemHolder;
import app.promotions.PromotionsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of composables that take an item and its click action (R8 merged them under
 * this name, the kind picking the composable): 4 a promotion row. It recomposes with the changed
 * flags it was first called with, bit 0 set.
 */
public final class Z_2 extends Lambda implements Function2 {
    public final Object item;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public Z_2(Object item, Function1 onClick, int changed, int kind) {
        super(2);
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                PromotionsComposablesKt.PromotionItem((PromotionItemHolder) item, onClick, k_2.wrap(composer), flags);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
