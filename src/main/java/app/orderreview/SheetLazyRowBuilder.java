/*
 * Row-content lambda that registers one lazy item per tag option. It uses SheetLazyItem as the
 * per-index body, so each item reads its tag by index from the stored list.
 */
package app.orderreview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.options.TagOption;
import java.util.List;

public final class SheetLazyRowBuilder extends Lambda implements Function1 {
    public final Function1<TagOption, Unit> onItemClick;
    public final List<TagOption> items;

    public SheetLazyRowBuilder(List list, SheetItemsContent sheetItemsContent) {
        super(1);
        this.items = list;
        this.onItemClick = sheetItemsContent;
    }

    @Override
    public final Object invoke(Object p1) {
        B.M_2 $this$LazyRow = (B.M_2) p1;
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List<TagOption> list = this.items;
        int size = list.size();
        // The size is read once per call. An empty list registers zero items, so SheetLazyItem is
        // never invoked.
        Ae.p_2 contentType = new Ae.p_2(8, list);
        SheetLazyItem itemBuilder = new SheetLazyItem(list, (SheetItemsContent) this.onItemClick, list);
        $this$LazyRow.a(size, contentType, new R.a_2(-1091073711, true, itemBuilder));
        return Unit.INSTANCE;
    }
}
