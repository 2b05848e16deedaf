package app.orderreview;

import app.options.TagOption;
import java.util.List;

/**
 * Registers one lazy row item per tag. The size is read each time this builder runs.
 */
public final class SheetLazyRowBuilder extends ee.n_2 implements de.l_2 {
    public final de.l_2<TagOption, Qd.v_2> onItemClick;
    public final List<TagOption> items;

    public SheetLazyRowBuilder(List list, SheetItemsContent sheetItemsContent) {
        super(1);
        this.items = list;
        this.onItemClick = sheetItemsContent;
    }

    @Override
    public final Object invoke(Object p1) {
        B.M_2 $this$LazyRow = (B.M_2) p1;
        ee.l_2.f($this$LazyRow, "$this$LazyRow");
        List<TagOption> list = this.items;
        int size = list.size();
        Ae.p_2 contentType = new Ae.p_2(8, list);
        // The same list is passed as both the drawn items and the spacing list, so the last-item
        // check matches what is drawn.
        SheetLazyItem itemBuilder = new SheetLazyItem(list, (SheetItemsContent) this.onItemClick, list);
        $this$LazyRow.a(size, contentType, new R.a_2(-1091073711, true, itemBuilder));
        return Qd.v_2.a;
    }
}
