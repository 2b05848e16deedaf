package app.dispatch;

import app.notifications.ui.NotificationMessage;
import app.notifications.ui.NotificationsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of a composable with two arguments (R8 merged these; kind 2, the one the code
 * builds, is NotificationsContentKt.NotificationCard): runs it again with its item and callback
 * and its flags, bit 0 set.
 */
public final class PairedRestartBlock extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedRestartBlock(int changed, int kind, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NotificationsContentKt.NotificationCard((NotificationMessage) this.first, (Function1) this.second, J.k_2.wrap(composer), A8.l_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
