/*
 * Builds the bonus list's items: given the list scope, it registers one entry per element of
 * state.items, with keys from ListItemMapper and content from OrderItemContent. Whenever the
 * shared refreshing state reads true, it then asks the view model, held in onRefresh, for the next
 * page. The flag is checked on every run, so each run that sees true calls loadNextTransactions
 * again.
 */
package app.bonus.history;

import B.M_2;

import J.U0_2;

import java.util.List;

import app.info.ListItemMapper;

import app.orders.ui.OrderItemContent;

public final class BonusListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardsViewModel state;
    public final BonusHistoryViewModel onRefresh;
    public final kotlin.jvm.functions.Function1<BonusHistoryOrderItem, kotlin.Unit> onItemClick;
    public final U0_2<Boolean> refreshing;

    public BonusListContent(PaymentCardsViewModel state, BonusHistoryViewModel onRefresh, SelectBonusOrderAction onItemClick, U0_2 refreshing) {
        super(1);
        this.state = state;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object obj) {
        M_2 scope = (M_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List<BonusItem> items = state.items;
        int size = items.size();
        ListItemMapper keyMapper = new ListItemMapper(NullItemLambda.INSTANCE, items, 2);
        OrderItemContent itemContent = new OrderItemContent(1, (SelectBonusOrderAction) onItemClick, items);
        scope.a(size, keyMapper, new R.a_2(-632812321, true, itemContent));
        // Request the next page once the list signals that more items are needed
        if (refreshing.getValue().booleanValue()) {
            BonusHistoryViewModel viewModel = this.onRefresh;
            // A null view model is allowed, and then the flag has no effect.
            if (viewModel != null) {
                viewModel.loadNextTransactions();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
