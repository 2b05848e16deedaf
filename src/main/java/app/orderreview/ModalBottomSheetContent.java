package app.orderreview;

import app.options.Reaction;
import app.options.TagOption;

/**
 * Content of the modal sheet. Forwards the captured visibility flag, handlers and state to
 * ContentForState.
 */
public final class ModalBottomSheetContent extends ee.n_2 implements de.q_2 {
    public final boolean visible;
    public final de.q_2<W.f_2, J.k_2, Integer, Qd.v_2> footerContent;
    public final de.a_2<Qd.v_2> onDismiss;
    public final de.l_2<Reaction, Qd.v_2> headerContent;
    public final de.a_2<Qd.v_2> bodyContent;
    public final de.l_2<String, Qd.v_2> onClick;
    public final de.l_2<TagOption, Qd.v_2> itemContent;
    public final OrderState state;

    public ModalBottomSheetContent(boolean z, SheetHeaderContent sheetHeaderContent, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent, SheetActionHandler sheetActionHandler, SheetDismissHandler sheetDismissHandler, R.a_2 composeNodeFactory, OrderState orderState) {
        super(3);
        this.visible = z;
        this.headerContent = sheetHeaderContent;
        this.itemContent = sheetItemsContent;
        this.onDismiss = sheetFooterContent;
        this.onClick = sheetActionHandler;
        this.bodyContent = sheetDismissHandler;
        this.footerContent = composeNodeFactory;
        this.state = orderState;
    }

    @Override
    public final Object R(Object p1, Object p2, Object p3) {
        A.v_2 $this$ModalBottomSheetLayout = (A.v_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        ee.l_2.f($this$ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        // Skipped only when changed & 0x51 equals 16 and composer.t() is true. For example,
        // changed = 0x11 masks to 0x11 (17), so the body runs.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            // Passes 0, not the incoming changed value, so ContentForState never sees this call's
            // flags.
            SheetComposablesKt.ContentForState(this.visible, (SheetHeaderContent) this.headerContent, (SheetItemsContent) this.itemContent, (SheetFooterContent) this.onDismiss, (SheetActionHandler) this.onClick, (SheetDismissHandler) this.bodyContent, (R.a_2) this.footerContent, this.state, composer, 0);
        }

        return Qd.v_2.a;
    }
}
