/*
 * Draws one promotion entry of the LazyColumn by index, then a showPanel separator after every
 * entry except the last. It builds its dirty mask the same way PromotionsScreen does and skips
 * drawing under the same test.
 */
package app.promotions;

import app.order.FormComponentsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PromotionsListItems extends Lambda implements Function4 {
    public final List promotions;
    public final Function1 onPromotionClick;
    public final PromotionsState state;

    public PromotionsListItems(List promotions, ShowPromotionDetailsFunction onPromotionClick, PromotionsState state) {
        super(4);
        this.promotions = promotions;
        this.onPromotionClick = onPromotionClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        B.f_2 items = (B.f_2) scope;
        int idx = ((Number) index).intValue();
        J.k_2 composer1 = (J.k_2) composer;
        int changedValue = ((Number) changed).intValue();
        int dirty = changedValue;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Slot 14 for the items scope takes 4 or 2 from H, and slot 112 for idx takes 32 or 16
        // from i; a nonzero slot in changed is kept.
        if ((changedValue & 14) == 0) {
            if (composer1.H(items)) {
                dirty = changedValue | 4;
            } else dirty = changedValue | 2;
        }

        if ((changedValue & 112) == 0) {
            if (composer1.i(idx)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        // 731 and 146 work as in PromotionsScreen. Only two slots are filled here, so the 128 bit
        // must already be set in changed for a skip.
        if (((dirty & 731) == 146) && composer1.t()) {
            composer1.w();
        } else {
            // Passes a fixed 8 as changed, which PromotionItem only stores.
            PromotionsComposablesKt.PromotionItem((PromotionItemHolder)promotions.get(idx), onPromotionClick, composer1, 8);

            // With three promotions the last index is 2, so panels follow entries 0 and 1 only; an
            // empty list produces no entries at all. This is the same list held in promotions,
            // since PromotionsListBuilder takes both from one state.
            if (idx < CollectionsKt.getLastIndex(((PromotionsState.Loaded)state).promotions)) {
                FormComponentsKt.showPanel(null, null, composer1, 0, 3);
            }
        }

        return Unit.INSTANCE;
    }
}
