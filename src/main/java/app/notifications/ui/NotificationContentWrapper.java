/*
 * Re-invokes the empty-notifications composable for a restarting recompose scope, forcing the low
 * bit of the captured flags on and passing them through updateChangedFlags; the changed argument
 * is only unboxed and is otherwise ignored.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotificationContentWrapper extends Lambda implements Function2 {

    public final int flags;

    public NotificationContentWrapper(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        NotificationsContentKt.EmptyNotificationsMessage(RecomposeScopeImplKt.updateChangedFlags(flags | 1), J.k_2.wrap(composer2));
        return Unit.INSTANCE;
    }
}
