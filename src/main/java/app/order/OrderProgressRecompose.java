/*
 * Restart lambda for orderStatusIcons. It keeps the modifier, state, courier flag and caller flags
 * from the pass that registered it. On invoke it calls orderStatusIcons again with the low bit of
 * changed set, so that function's skip test cannot pass and the row is recomposed.
 */
package app.order;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class OrderProgressRecompose extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final boolean courier;
    public final int changed;
    public final Modifier modifier;
    public final OrderStatus state;

    public OrderProgressRecompose(Modifier modifier, OrderStatus state, boolean courier, int changed) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.courier = courier;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer num) {
        // Bridges the boxed Function2 call to the typed overload and returns Unit.
        invoke(composer, num.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean courier = this.courier;
        OrderProgressKt.orderStatusIcons(this.modifier, this.state, courier, composer, updatedChanged);
    }
}
