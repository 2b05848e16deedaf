package app.orderreview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.notifications.ui.LazyRowItemsLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.ListScope;

/**
 * The reactions row's content (the LazyRow of the review's tags section): one ListItemContent per
 * reaction, keyed as the notifications' row keys its items, a tap handed to the reaction handler.
 */
public final class ReactionsRowBuilder extends Lambda implements Function1 {
    public final List items;
    public final SheetHeaderContent onClick;

    public ReactionsRowBuilder(List items, SheetHeaderContent onClick) {
        super(1);
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        LazyRowItemsLambda key = new LazyRowItemsLambda(EmptySheetProvider.instance, items);
        scope.items(items.size(), key, new ComposableLambdaImpl(-632812321, true, new ListItemContent(items, onClick)));
        return Unit.INSTANCE;
    }
}
