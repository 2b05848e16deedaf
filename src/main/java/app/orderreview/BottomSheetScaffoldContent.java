/*
 * Three-argument content lambda that passes its stored sheet state and callbacks to
 * SheetComposablesKt.ContentForState, using the composer it receives at call time. The constructor
 * stores the eight arguments once. Each invoke casts its three parameters, rejects a null scope
 * argument, and then either calls composer.w() or renders the content. ModalBottomSheetContent
 * uses the same logic and differs only in the receiver name it checks.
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

public final class BottomSheetScaffoldContent extends Lambda implements Function3 {
    public final boolean visible;
    public final Function1<ReactionOption, Unit> onDismiss;
    public final Function1<TagOption, Unit> footerContent;
    public final Function0<Unit> itemContent;
    public final Function0<Unit> bodyContent;
    public final Function1<String, Unit> onClick;
    public final Function3<W.f_2, J.k_2, Integer, Unit> headerContent;
    public final OrderState state;

    /**
     * The field names do not match their arguments. The header content goes into onDismiss, the
     * items content into footerContent, the footer content into itemContent and the dismiss
     * handler into bodyContent. Invoke casts each field back to its original type, so this pairing
     * must stay in step.
     */
    public BottomSheetScaffoldContent(boolean z, SheetHeaderContent sheetHeaderContent, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent, SheetActionHandler sheetActionHandler, SheetDismissHandler sheetDismissHandler, R.a_2 composeNodeFactory, OrderState orderState) {
        super(3);
        this.visible = z;
        this.onDismiss = sheetHeaderContent;
        this.footerContent = sheetItemsContent;
        this.itemContent = sheetFooterContent;
        this.onClick = sheetActionHandler;
        this.bodyContent = sheetDismissHandler;
        this.headerContent = composeNodeFactory;
        this.state = orderState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.v_2 $this$BottomSheetScaffold = (A.v_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
        // Example: with changed = 16 the masked value is 16, so only composer.w() runs if
        // composer.t() is also true. With changed = 0 the mask gives 0 and ContentForState is
        // always called.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            SheetComposablesKt.ContentForState(this.visible, (SheetHeaderContent) this.onDismiss, (SheetItemsContent) this.footerContent, (SheetFooterContent) this.itemContent, (SheetActionHandler) this.onClick, (SheetDismissHandler) this.bodyContent, (R.a_2) this.headerContent, this.state, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
