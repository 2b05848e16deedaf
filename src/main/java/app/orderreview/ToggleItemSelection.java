/*
 * Toggles one tag in the tags list of OrderDetailsViewModel's current state. The first entry equal
 * to the argument has its selectedState flipped, and updateSubmitEnabled then runs so the submit
 * state follows the change.
 */
package app.orderreview;

import app.options.TagOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ToggleItemSelection extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        TagOption tagOption = (TagOption) p0;
        Intrinsics.checkNotNullParameter(tagOption, "p0");
        OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) this.receiver;
        orderDetailsViewModel.getClass();
        Iterator<?> it = ((OrderDetailsState) orderDetailsViewModel.uiState.getValue()).tags.iterator();
        TagOption tagOption2 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Equality uses Intrinsics.areEqual, so the argument does not have to be the same
            // instance as the list entry.
            if (Intrinsics.areEqual((TagOption) next, tagOption)) {
                tagOption2 = (TagOption) next;
                break;
            }
        }
        if (tagOption2 != null) {
            Boolean valueOf = Boolean.valueOf(!tagOption2.isSelected());
            tagOption2.selectedState.setValue(valueOf);
        }
        // This runs even when no tag matched, in which case nothing was flipped before the submit
        // state is recomputed.
        orderDetailsViewModel.updateSubmitEnabled();
        return Unit.INSTANCE;
    }

    public ToggleItemSelection(int arity, Object receiver, Class<?> kDeclFunction, String name, String signature, int flags) {
        super(arity, receiver, kDeclFunction, name, signature, flags);
    }
}
