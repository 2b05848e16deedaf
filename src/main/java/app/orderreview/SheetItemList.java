/*
 * Two-argument recomposition lambda that calls SheetComposablesKt.ItemsSection again with the
 * product list, five strings and flags value kept at construction. The int argument is ignored.
 */
package app.orderreview;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.options.ProductSummary;
import java.util.List;

public final class SheetItemList extends Lambda implements Function2 {
    public final List<ProductSummary> items;
    public final String text;
    public final String onClick;
    public final String onDismissAction;
    public final String error;
    public final String detail;
    public final int $orderStatus$delegate;

    /**
     * The five strings are passed on in order, whatever the field names say. They fill the slots
     * that SheetInfoSection fills with currency, dish price, dish discount, delivery price and
     * total.
     */
    public SheetItemList(List<ProductSummary> list, String str, String str2, String str3, String str4, String str5, int i) {
        super(2);
        this.items = list;
        this.text = str;
        this.onClick = str2;
        this.onDismissAction = str3;
        this.error = str4;
        this.detail = str5;
        this.$orderStatus$delegate = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.k_2 composer = (J.k_2) p1;
        ((Number) p2).intValue();
        int updateChangedFlags = A8.l_2.T(this.$orderStatus$delegate | 1);
        String str = this.detail;
        SheetComposablesKt.ItemsSection(this.items, this.text, this.onClick, this.onDismissAction, this.error, str, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
