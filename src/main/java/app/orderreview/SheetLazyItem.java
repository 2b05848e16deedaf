/*
 * Per-index item lambda for a lazy row of tag options. It draws the tag at the given index with
 * the item callback and adds an 8 dp spacer after every tag but the last. Before the skip check,
 * any empty slots in the flags argument are filled in from the composer.
 */
package app.orderreview;

import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.n0_2;
import app.options.TagOption;
import app.theme.Dimens;
import java.util.List;

public final class SheetLazyItem extends Lambda implements Function4 {
    public final Function1 itemBuilder;
    public final List itemList;
    public final List items;

    public SheetLazyItem(List list, SheetItemsContent sheetItemsContent, List list2) {
        super(4);
        this.items = list;
        this.itemBuilder = sheetItemsContent;
        this.itemList = list2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        B.f_2 $this$items = (B.f_2) p1;
        int index = ((Number) p2).intValue();
        J.k_2 composer = (J.k_2) p3;
        int flags = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // If bits 0xE are clear, 4 or 2 is added depending on composer.H. If bits 0x70 are clear,
        // 32 or 16 is added depending on composer.i. Example: flags 0 with both calls false gives
        // 18, and 18 & 0x2DB is 18, not 146, so the tag renders.
        if ((flags & 0xE) == 0) {
            flags |= composer.H($this$items) ? 4 : 2;
        }
        if ((flags & 0x70) == 0) {
            flags |= composer.i(index) ? 32 : 16;
        }
        if ((flags & 0x2DB) == 146 && composer.t()) {
            composer.w();
        } else {
            SheetComposablesKt.TagOption((TagOption) this.items.get(index), this.itemBuilder, composer, 0);
            // spacing between items, except after the last one
            if (index < CollectionsKt.getLastIndex(this.itemList)) {
                Xb.b_2.f(composer, n0_2.k(W.f_2.a_2.a, Dimens.EightDp));
            }
        }
        return Unit.INSTANCE;
    }
}
