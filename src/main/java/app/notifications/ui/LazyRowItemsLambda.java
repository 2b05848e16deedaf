/*
 * One class with two behaviours, chosen by the constructor. Mode 0 maps an item index to a value
 * by passing the list entry to the callback. Mode 1 fills a horizontal lazy list scope with one
 * entry per item, using a mode 0 instance for keys and the header-content callback for each item's
 * content.
 */
package app.notifications.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.orderreview.EmptySheetProvider;
import app.orderreview.ListItemContent;
import app.orderreview.SheetHeaderContent;

import lazy.ListScope;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyRowItemsLambda extends Lambda implements Function1 {

    /**
     * Set to 0 by the first constructor and to 1 by the second; any value other than 0 takes the
     * default branch.
     */
    public final int mode;

    public final Function1 callback;

    public final List items;

    public LazyRowItemsLambda(Function1 callback, List items) {
        super(1);
        this.mode = 0;
        this.callback = callback;
        this.items = items;
    }

    public LazyRowItemsLambda(List items, SheetHeaderContent callback) {
        super(1);
        this.mode = 1;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object key) {
        switch (mode) {
            case 0: {
                int index = ((Number) key).intValue();
                Object item = this.items.get(index);
                // For items [a, b], key 1 yields callback(b).
                return callback.invoke(item);
            }
            default: {
                ListScope scope = (ListScope) key;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                List items = this.items;
                int count = items.size();
                LazyRowItemsLambda keyFnCallback = new LazyRowItemsLambda(EmptySheetProvider.instance, items);
                ListItemContent listItemContent = new ListItemContent(items, (SheetHeaderContent) callback);
                scope.items(count, keyFnCallback, new ComposableLambdaImpl(-632812321, true, listItemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
