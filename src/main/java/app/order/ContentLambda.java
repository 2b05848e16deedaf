/*
 * Restart callback for two composables. It holds the argument and changed flags it was built with,
 * and re-invokes one composable with the composer it receives. The kind value picks showBadge or
 * NotificationDateHeader.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common.RecomposeScopeKt;
import app.notifications.ui.NotificationDate;
import app.notifications.ui.NotificationsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Restart block shared by two composables; kind selects which one is invoked again. */
public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Note the order: changed comes first, then kind, then target.
     */
    public ContentLambda(int changed, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        // Only 0 selects showBadge. Any other value runs the NotificationDateHeader path, and
        // target must then be a NotificationDate or the cast fails.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flag value passed by the caller is read and ignored. The stored flags get
                // their low bit set before updateChangedFlags rebuilds them for the call.
                iUpdateChangedFlags = RecomposeScopeKt.updateChangedFlags(this.changed | 1);
                FormComponentsKt.showBadge((W.f_2) this.target, J.k_2.wrap(composer), iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                iUpdateChangedFlags = RecomposeScopeKt.updateChangedFlags(this.changed | 1);
                NotificationsContentKt.NotificationDateHeader((NotificationDate) this.target, J.k_2.wrap(composer2), iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
