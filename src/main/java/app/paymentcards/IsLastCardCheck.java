/*
 * Derived check on a LazyListState that reports, as a boxed Boolean, whether the list is scrolled
 * to its end.
 */
package app.paymentcards;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class IsLastCardCheck extends Lambda implements Function0 {
    public final LazyListState $state;

    public IsLastCardCheck(LazyListState lazyListState) {
        super(0);
        this.$state = lazyListState;
    }

    // True when the last visible item is the last item of the list
    @Override
    public final Object invoke() {
        // Example: with 10 items and index 9 last visible, 9 equals 9, so the result is true. With
        // nothing visible, the null index never equals totalItemsCount - 1, so the result is
        // false.
        LazyListItemInfo lastVisibleItem = CollectionsKt.lastOrNull(this.$state.getLayoutInfo().getVisibleItemsInfo());
        return Boolean.valueOf(Intrinsics.areEqual(lastVisibleItem != null ? lastVisibleItem.getIndex() : null, Integer.valueOf(this.$state.getLayoutInfo().getTotalItemsCount() - 1)));
    }
}
