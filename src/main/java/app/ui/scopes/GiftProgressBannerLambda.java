/*
 * Stores a banner render call's arguments, untyped, so the render can be repeated. Each invoke
 * casts them back and calls renderObviRiaWithProgress on the composer passed in.
 */
package app.ui.scopes;

import app.banners.ObviRiaWithProgressBannerItem;
import app.ui.compose.ObviRiaItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The gift-with-progress banner's restart lambda: runs ObviRiaItemsKt.renderObviRiaWithProgress again with its arguments. */
public final class GiftProgressBannerLambda extends Lambda implements Function2 {
    public final Object modifier;
    public final Object item;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public GiftProgressBannerLambda(Object modifier, Object item, Function1 onClick, int changed, int kind) {
        // Arity 2 matches the composer and flags arguments of Function2.
        super(2);
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags passed are the stored changed value with its lowest bit set, handed through
        // A8.l_2.T. Invoke's own changedFlags argument is not read.
        ObviRiaItemsKt.renderObviRiaWithProgress((ui.Modifier) modifier, (ObviRiaWithProgressBannerItem) item, onClick,
                (runtime.Composer) composer, A8.l_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
