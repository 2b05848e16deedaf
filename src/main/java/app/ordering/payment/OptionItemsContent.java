/*
 * Draws one entry of the payment options row. It receives an item scope, an index, the composer
 * and a changed bit set, then either lets the composer skip the entry or draws options[index]
 * through PaymentOptionItem with the shared selection listener. itemList only decides spacing,
 * adding a spacer after every entry except the last. PaymentOptionsRow builds this with one list
 * passed as both options and itemList, so drawing and spacing count the same entries.
 */
package app.ordering.payment;

import kotlin.collections.CollectionsKt;
import A.n0_2;

import B.f_2;

import J.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.order.PaymentOptionItemKt;

import ordering.PaymentOptionClickListener;

import app.theme.Dimens;

public final class OptionItemsContent extends Lambda implements Function4 {
    public final List itemList;
    public final Function1 onOptionSelected;
    public final List options;

    public OptionItemsContent(List options, PaymentOptionClickListener onOptionSelected, List itemList) {
        super(4);
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.itemList = itemList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f_2 itemScope = (f_2) obj;
        int index = ((Number) obj2).intValue();
        k_2 composer = (k_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // When bits 1 to 3 of changed are clear, H is asked about the item scope, and 4 (if it
        // returns true) or 2 (if not) is merged into the flags.
        if ((changed & 0xe) == 0) {
            dirty = (composer.H(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip the item when none of its inputs changed
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.t()) {
            composer.w();
        } else {
            PaymentOptionItemKt.PaymentOptionItem(null, (PaymentMethodOption) this.options.get(index), this.onOptionSelected, composer, 0);
            // Spacer between items, not after the last one
            if (index < CollectionsKt.getLastIndex(this.itemList)) {
                Xb.b_2.f(composer, n0_2.k(W.f_2.a_2.a, Dimens.itemSpacing));
            }
        }
        return Unit.INSTANCE;
    }
}
