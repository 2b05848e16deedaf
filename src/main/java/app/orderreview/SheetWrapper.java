/*
 * Two-argument recomposition lambda that calls SheetComposablesKt.DisabledMicrophoneDialog again
 * with the values stored at construction and the composer it is given. The two stored ints become
 * the two flag arguments at the end of the call. The first gets its low bit set before conversion,
 * and the second is converted as is. The int argument passed to invoke is read and discarded, and
 * no field is ever changed, so repeated calls pass the same values.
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

public final class SheetWrapper extends Lambda implements Function2 {
    public final OrderState $onDismiss;
    public final boolean $isInitSession$delegate;
    public final Function3<A.Z_2, J.k_2, Integer, Unit> $expandFun$delegate;
    public final Function0<Unit> $isExpanded$delegate;
    public final int $useCase$delegate;
    public final J.d0_2<Boolean> invoke;
    public final Function1<ReactionOption, Unit> $this_run;
    public final Function1<TagOption, Unit> onDismissAction;
    public final Function0<Unit> $onExpand;
    public final Function1<String, Unit> $onInitSession;
    public final Function0<Unit> error;
    public final Function0<Unit> $onExpandedChange;
    public final Function3<W.f_2, J.k_2, Integer, Unit> $startSession$delegate;
    public final int $dispatchAction$delegate;

    /**
     * Fields hold their arguments under unrelated names. $onDismiss is the OrderState,
     * $isInitSession$delegate the boolean, $expandFun$delegate the first node factory and
     * $isExpanded$delegate the close handler. $this_run is the header content, onDismissAction the
     * items content, $onExpand the footer content and $onInitSession the action handler. error is
     * the dismiss handler, $onExpandedChange the item action, $startSession$delegate the second
     * node factory and invoke the mutable state.
     */
    public SheetWrapper(OrderState orderState, boolean z, R.a_2 composeNodeFactory, SheetCloseHandler sheetCloseHandler, SheetHeaderContent sheetHeaderContent, SheetItemsContent sheetItemsContent, SheetFooterContent sheetFooterContent, SheetActionHandler sheetActionHandler, SheetDismissHandler sheetDismissHandler, SheetItemAction sheetItemAction, R.a_2 composeNodeFactory2, J.d0_2 mutableState, int i, int i2) {
        super(2);
        this.$onDismiss = orderState;
        this.$isInitSession$delegate = z;
        this.$expandFun$delegate = composeNodeFactory;
        this.$isExpanded$delegate = sheetCloseHandler;
        this.$this_run = sheetHeaderContent;
        this.onDismissAction = sheetItemsContent;
        this.$onExpand = sheetFooterContent;
        this.$onInitSession = sheetActionHandler;
        this.error = sheetDismissHandler;
        this.$onExpandedChange = sheetItemAction;
        this.$startSession$delegate = composeNodeFactory2;
        // The first int goes to $dispatchAction$delegate and the second to $useCase$delegate.
        // Swapping these assignments would swap the two flag values sent to the dialog.
        this.$dispatchAction$delegate = i;
        this.invoke = mutableState;
        this.$useCase$delegate = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.k_2 composer = (J.k_2) p1;
        ((Number) p2).intValue();
        // Example: stored values 2 and 2 become 3 and 2 before conversion, because only the first
        // gets the low bit.
        int updateChangedFlags = A8.l_2.T(this.$dispatchAction$delegate | 1);
        int updateChangedFlags2 = A8.l_2.T(this.$useCase$delegate);
        OrderState orderState = this.$onDismiss;
        boolean z = this.$isInitSession$delegate;
        R.a_2 composeNodeFactory = (R.a_2) this.$expandFun$delegate;
        SheetCloseHandler sheetCloseHandler = (SheetCloseHandler) this.$isExpanded$delegate;
        SheetHeaderContent sheetHeaderContent = (SheetHeaderContent) this.$this_run;
        SheetItemsContent sheetItemsContent = (SheetItemsContent) this.onDismissAction;
        SheetFooterContent sheetFooterContent = (SheetFooterContent) this.$onExpand;
        SheetActionHandler sheetActionHandler = (SheetActionHandler) this.$onInitSession;
        SheetDismissHandler sheetDismissHandler = (SheetDismissHandler) this.error;
        SheetItemAction sheetItemAction = (SheetItemAction) this.$onExpandedChange;
        R.a_2 composeNodeFactory2 = (R.a_2) this.$startSession$delegate;
        // The arguments follow constructor order, with the mutable state placed just before the
        // composer and the two flag values.
        SheetComposablesKt.DisabledMicrophoneDialog(orderState, z, composeNodeFactory, sheetCloseHandler, sheetHeaderContent, sheetItemsContent, sheetFooterContent, sheetActionHandler, sheetDismissHandler, sheetItemAction, composeNodeFactory2, this.invoke, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
