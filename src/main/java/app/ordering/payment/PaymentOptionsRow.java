/*
 * Fills the row receiver with one entry per payment option. It passes the list size, an
 * OptionIndexAccessor of kind 0 and an OptionItemsContent wrapped in R.a_2 to the receiver's a
 * method. The same list instance serves as both options and itemList.
 */
package app.ordering.payment;

import B.M_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ordering.PaymentOptionClickListener;

public final class PaymentOptionsRow extends Lambda implements Function1 {
    public final List<PaymentMethodOption> options;
    public final Function1<PaymentMethodOption, Unit> onOptionSelected;

    public PaymentOptionsRow(List options, PaymentOptionClickListener onOptionSelected) {
        super(1);
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        M_2 LazyRow = (M_2) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List<PaymentMethodOption> list = this.options;
        int size = list.size();
        OptionIndexAccessor optionIndexAccessor = new OptionIndexAccessor(list, 0);
        // onOptionSelected holds the PaymentOptionClickListener given to the constructor, so this
        // cast back succeeds for instances built here.
        OptionItemsContent optionItemsContent = new OptionItemsContent(list, (PaymentOptionClickListener) this.onOptionSelected, list);
        LazyRow.a(size, optionIndexAccessor, new R.a_2(-1091073711, true, optionItemsContent));
        return Unit.INSTANCE;
    }
}
