/*
 * Restart lambda stored in the scope by showDivider(int, composer). It ignores its incoming int.
 */
package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Restarts the divider when its scope is recomposed.
 */
public final class DividerContent extends Lambda implements Function2 {
    public final int flags;

    public DividerContent(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        J.k_2 composer = (J.k_2) o;
        ((Number) o2).intValue();
        // It re-runs the divider with the $changed captured at creation, after setting bit 0.
        FormComponentsKt.showDivider(
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                composer
        );
        return Unit.INSTANCE;
    }
}
