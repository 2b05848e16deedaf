package app.ui.handlers;

import app.banners.OrderReadyForReviewBannerItem;
import app.ui.compose.OrderReadyForReviewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of a banner composable (R8 merged these; kind 3, the one the code builds, is
 * OrderReadyForReviewKt.renderOrderReadyForReview): runs it again with its arguments and its
 * flags, bit 0 set.
 */
public final class ScopeUpdater extends Lambda implements Function2 {
    public final ui.Modifier modifier;
    public final Object item;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public ScopeUpdater(ui.Modifier modifier, Object item, Function1 onClick, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        OrderReadyForReviewKt.renderOrderReadyForReview(this.modifier, (OrderReadyForReviewBannerItem) this.item, this.onClick, J.k_2.wrap(composer), A8.l_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
