/*
 * Restart lambda for the notifications list. When the composer invokes it, it calls
 * NotificationsList again with the captured loaded state, action handler and load-more callback.
 * The captured flags get the low bit forced on and pass through updateChangedFlags; the changed
 * argument from the caller is unboxed and ignored.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.catalog.model.BannerNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotificationListWrapper extends Lambda implements Function2 {

    public final NotificationsState.NotificationsLoaded state;

    public final Function1<BannerNotice, Unit> onAction;

    public final Function0<Unit> onLoadMore;

    public final int flags;

    public NotificationListWrapper(NotificationsState.NotificationsLoaded state, ErrorReportHandler onAction,
            RetryReference onLoadMore, int flags) {
        super(2);
        this.state = state;
        // Stored under general function types and cast back in invoke, so the objects given must
        // be of the concrete handler types.
        this.onAction = (Function1<BannerNotice, Unit>) onAction;
        this.onLoadMore = (Function0<Unit>) onLoadMore;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ErrorReportHandler actionHandler = (ErrorReportHandler) onAction;
        RetryReference loadMore = (RetryReference) onLoadMore;
        NotificationsContentKt.NotificationsList(state, actionHandler, loadMore, J.k_2.wrap(composer2), updatedFlags);
        return Unit.INSTANCE;
    }
}
