package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler remembered for a banner (OrderReadyForReviewKt builds it as kind 4 with the
 * click callback and its item): hands the item to the callback.
 */
public final class ReviewClickHandler extends Lambda implements Function0 {
    public final Function1 onClick;
    public final int kind;
    public final Object item;

    public ReviewClickHandler(Function1 onClick, int kind, Object item) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
