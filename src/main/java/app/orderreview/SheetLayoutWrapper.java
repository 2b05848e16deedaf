/*
 * Two-argument recomposition lambda that calls SheetComposablesKt.ContentForState again. It passes
 * the same eight values the content lambdas pass, plus a flags value derived from the stored int.
 * The int argument supplied at call time is read and discarded.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.options.ReactionOption;
import app.options.TagOption;

public final class SheetLayoutWrapper extends Lambda implements Function2 {
    public final Function1<String, Unit> onTitleClick;
    public final OrderState state;
    public final Function0<Unit> bodyContent;
    public final boolean flags;
    public final Function1<ReactionOption, Unit> onActionClick;
    public final int headerContent;
    public final Function3<W.f_2, J.k_2, Integer, Unit> footerContent;
    public final Function1<TagOption, Unit> $contentForState;
    public final Function0<Unit> footerAction;

    /**
     * As in the content lambdas, the field names do not follow the arguments. flags holds the
     * visibility boolean, onActionClick the header content, $contentForState the items content and
     * footerAction the footer content. onTitleClick holds the action handler, bodyContent the
     * dismiss handler, footerContent the node factory and headerContent the int.
     */
    public SheetLayoutWrapper(
            boolean z,
            SheetHeaderContent sheetHeaderContent,
            SheetItemsContent sheetItemsContent,
            SheetFooterContent sheetFooterContent,
            SheetActionHandler sheetActionHandler,
            SheetDismissHandler sheetDismissHandler,
            R.a_2 composeNodeFactory,
            OrderState orderState,
            int i) {
        super(2);
        this.flags = z;
        this.onActionClick = sheetHeaderContent;
        this.$contentForState = sheetItemsContent;
        this.footerAction = sheetFooterContent;
        this.onTitleClick = sheetActionHandler;
        this.bodyContent = sheetDismissHandler;
        this.footerContent = composeNodeFactory;
        this.state = orderState;
        this.headerContent = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.k_2 composer = (J.k_2) p1;
        ((Number) p2).intValue();
        // Example: a stored 4 becomes 5 once the low bit is set, and is then passed through
        // A8.l_2.T.
        int updateChangedFlags = A8.l_2.T(this.headerContent | 1);
        SheetHeaderContent sheetHeaderContent = (SheetHeaderContent) this.onActionClick;
        SheetComposablesKt.ContentForState(this.flags, sheetHeaderContent, (SheetItemsContent) this.$contentForState, (SheetFooterContent) this.footerAction, (SheetActionHandler) this.onTitleClick, (SheetDismissHandler) this.bodyContent, (R.a_2) this.footerContent, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
