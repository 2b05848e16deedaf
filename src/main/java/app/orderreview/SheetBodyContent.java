/*
 * Two-argument recomposition lambda that calls SheetComposablesKt.ChoiceSection again with the tag
 * list, callbacks, boolean and label stored at construction. The int argument it receives is read
 * and discarded. The flags passed on come from the stored int instead.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.options.TagOption;
import java.util.List;

public final class SheetBodyContent extends Lambda implements Function2 {
    public final Function1<TagOption, Unit> $tests;
    public final Function0<Unit> $segmentKey;
    public final List<TagOption> items;
    public final String $context;
    public final Function3<W.f_2, J.k_2, Integer, Unit> footerContent;
    public final int enabled;
    public final boolean bodyContent;

    /**
     * The int stored in the field named enabled is a flags value, not an on/off switch. The
     * boolean goes into bodyContent and the string into $context.
     */
    public SheetBodyContent(List list, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent, R.a_2 composeNodeFactory, boolean z, String str, int i) {
        super(2);
        this.items = list;
        this.$tests = sheetItemsContent;
        this.$segmentKey = sheetFooterContent;
        this.footerContent = composeNodeFactory;
        this.bodyContent = z;
        this.$context = str;
        this.enabled = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.k_2 composer = (J.k_2) p1;
        ((Number) p2).intValue();
        // The lowest bit is set before conversion. For example, a stored 6 becomes 7, and a stored
        // 7 stays 7.
        int updateChangedFlags = A8.l_2.T(this.enabled | 1);
        SheetItemsContent sheetItemsContent = (SheetItemsContent) this.$tests;
        SheetComposablesKt.ChoiceSection(this.items, sheetItemsContent, (SheetFooterContent) this.$segmentKey, (R.a_2) this.footerContent, this.bodyContent, this.$context, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
