/*
 * Fills the LazyColumn for a Loaded state. It reads the promotion list and passes the list size,
 * an F.o_2 built over the list, and a PromotionsListItems renderer wrapped in R.a_2.
 */
package app.promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PromotionsListBuilder extends Lambda implements Function1 {
    public final PromotionsState state;

    public final Function1<String, Unit> onPromotionClick;

    public PromotionsListBuilder(PromotionsState state, ShowPromotionDetailsFunction onPromotionClick) {
        super(1);
        this.state = state;
        this.onPromotionClick = onPromotionClick;
    }

    @Override
    public final Object invoke(Object scope) {
        B.M_2 lazyColumnScope = (B.M_2) scope;
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        PromotionsState currentState;
        PromotionsState capturedState = currentState = this.state;
        // The cast holds only for a Loaded state; PromotionsScreen creates this builder only in
        // its Loaded branch.
        List<PromotionItemHolder> promotions = ((PromotionsState.Loaded) currentState).promotions;
        int size = promotions.size();
        F.o_2 itemKey = new F.o_2(6, promotions);
        // The callback cast cannot fail, since the constructor only takes a
        // ShowPromotionDetailsFunction. The same state is passed along so that each item can find
        // the last index.
        PromotionsListItems listItems = new PromotionsListItems(
                promotions, (ShowPromotionDetailsFunction) onPromotionClick, capturedState);
        lazyColumnScope.a(size, itemKey, new R.a_2(-1091073711, true, listItems));

        return Unit.INSTANCE;
    }
}
