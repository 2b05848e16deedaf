package E8;

import app.promotions.PromotionItemHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambdas R8 merged under this name, the kind picking what is clicked: 10 a promotion row,
 * handed to its click callback as the promotion's id.
 */
public final class B_2 extends Lambda implements Function0 {
    public final Function1 onClick;
    public final int kind;
    public final Object item;

    public B_2(Function1 onClick, int kind, Object item) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                return onClick.invoke(((PromotionItemHolder) item).promotion.id);
            default:
                throw new AssertionError(kind);
        }
    }
}
