/*
 * Fills a vertical lazy list scope with the loaded notifications: one entry per item, keys from a
 * function that yields null for each index, and per-item content drawn by LazyItemsContent with
 * the refresh handler. After adding the items it calls the load-more callback whenever the loading
 * state reads true.
 */
package app.notifications.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.catalog.model.BannerNotice;

import lazy.ListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationListLambda extends Lambda implements Function1 {

    public final NotificationsState.NotificationsLoaded state;

    public final Function0<Unit> onLoadMore;

    public final Function1<BannerNotice, Unit> onRefresh;

    /**
     * Read each time the list content is built; a true value triggers onLoadMore during that same
     * build.
     */
    public final State<Boolean> isLoading;

    public NotificationListLambda(NotificationsState.NotificationsLoaded state, RetryReference onLoadMore,
            ErrorReportHandler onRefresh, State isLoading) {
        super(1);
        this.state = state;
        this.onLoadMore = (Function0<Unit>) onLoadMore;
        this.onRefresh = (Function1<BannerNotice, Unit>) onRefresh;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object key) {
        ListScope scope = (ListScope) key;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List<ServiceMode> items = state.notifications;
        int count = items.size();
        // Wrapping NullResultLambda makes every item key null.
        LazyRowItemsLambda keyFn = new LazyRowItemsLambda(NullResultLambda.instance, items);
        LazyItemsContent lazyItemsContent = new LazyItemsContent(items, (ErrorReportHandler) onRefresh);
        scope.items(count, keyFn, new ComposableLambdaImpl(-632812321, true, lazyItemsContent));
        if (isLoading.getValue().booleanValue()) {
            onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
