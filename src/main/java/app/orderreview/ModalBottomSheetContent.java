/*
 * Three-argument content lambda for a modal sheet layout. It hands its stored flag, callbacks and
 * OrderState to SheetComposablesKt.ContentForState, together with the composer supplied at call
 * time. Construction stores everything once. Invoke only casts the arguments, rejects a null scope
 * argument, and then either calls composer.w() or delegates.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.options.ReactionOption;
import app.options.TagOption;

public final class ModalBottomSheetContent extends Lambda implements Function3 {
    public final boolean visible;
    public final Function3<W.f_2, J.k_2, Integer, Unit> footerContent;
    public final Function0<Unit> onDismiss;
    public final Function1<ReactionOption, Unit> headerContent;
    public final Function0<Unit> bodyContent;
    public final Function1<String, Unit> onClick;
    public final Function1<TagOption, Unit> itemContent;
    public final OrderState state;

    /**
     * The fields are named against their contents: headerContent keeps the header content,
     * itemContent the items content, onDismiss the footer content, bodyContent the dismiss handler
     * and footerContent the node factory. Invoke relies on exactly this mapping when it casts them
     * back.
     */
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
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.v_2 $this$ModalBottomSheetLayout = (A.v_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            // The last argument is always 0, whatever changed value came in.
            SheetComposablesKt.ContentForState(this.visible, (SheetHeaderContent) this.headerContent, (SheetItemsContent) this.itemContent, (SheetFooterContent) this.onDismiss, (SheetActionHandler) this.onClick, (SheetDismissHandler) this.bodyContent, (R.a_2) this.footerContent, this.state, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
