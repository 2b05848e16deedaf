/*
 * Fills a LazyColumn with one row per string in names and renders each row through
 * SwitchItemsContent.
 */
package app.orderreview.links;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ordering.payment.OptionIndexAccessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SwitchListContent extends Lambda implements Function1 {
    public final List<String> names;

    public SwitchListContent(List<String> list) {
        super(1);
        names = list;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<String> list = names;
        // The row count, an OptionIndexAccessor over the same list and the wrapped row lambda go
        // to lazyListScope.a; an empty list gives a count of zero.
        int size = list.size();
        OptionIndexAccessor optionIndexAccessor = new OptionIndexAccessor(list, 1);
        // The same list is passed as names and ids, so the last-row check in SwitchItemsContent
        // matches the labels.
        SwitchItemsContent composableLambdaInstance = new SwitchItemsContent(list, list);
        lazyListScope.a(size, optionIndexAccessor, new ComposableLambdaImpl(-1091073711, true, composableLambdaInstance));
        return Unit.INSTANCE;
    }
}
