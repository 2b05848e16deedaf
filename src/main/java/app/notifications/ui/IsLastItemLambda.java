/*
 * Checks, on each call, whether the last visible item of the list state is the final item of the
 * whole list, reading the layout info fresh each time so the answer follows scrolling.
 */
package app.notifications.ui;

import lazy.ListState;
import lazy.VisibleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsLastItemLambda extends Lambda implements Function0 {

    public final ListState pagingState;

    public IsLastItemLambda(ListState pagingState) {
        super(0);
        this.pagingState = pagingState;
    }

    @Override
    public final Object invoke() {
        ListState state = this.pagingState;
        VisibleItem lastVisible = CollectionsKt.lastOrNull(state.layoutInfo().visibleItems());
        Integer lastIndex;
        if (lastVisible != null) {
            lastIndex = lastVisible.getIndex();
        } else {
            lastIndex = null;
        }
        int totalCount = state.layoutInfo().totalItemsCount();
        // With 20 items this is true only when the last visible index is 19; with no visible items
        // it is false.
        return lastIndex != null && lastIndex.intValue() == totalCount - 1;
    }
}
