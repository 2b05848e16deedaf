/*
 * Applies a reaction choice to OrderDetailsViewModel. It marks the chosen ReactionOption SELECTED
 * and every other one SELECTED_ANOTHER, then looks up the OptionGroup whose groupId equals the
 * reaction's value. It rewrites uiState in two compare-and-set steps: first it empties a list
 * field, then it fills that field with TagOptions built from the group. updateSubmitEnabled runs
 * last, so it sees the new state.
 */
package app.orderreview;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.catalog.model.OptionGroup;
import app.options.ReactionOption;
import app.options.SelectionState;
import app.options.TagOption;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SelectOrderItem extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ReactionOption reactionOption = (ReactionOption) p0;
        Intrinsics.checkNotNullParameter(reactionOption, "p0");
        OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) this.receiver;
        orderDetailsViewModel.getClass();
        MutableStateFlow stateFlow = orderDetailsViewModel.uiState;
        // Matching uses Intrinsics.areEqual. Choosing r2 from [r1, r2, r3] gives SELECTED_ANOTHER,
        // SELECTED, SELECTED_ANOTHER. If no entry equals the argument, every entry becomes
        // SELECTED_ANOTHER.
        for (ReactionOption reactionOption2 : ((OrderDetailsState) stateFlow.getValue()).reactions) {
            if (Intrinsics.areEqual(reactionOption2, reactionOption)) {
                reactionOption2.getClass();
                SelectionState selectionState = SelectionState.SELECTED;
                Intrinsics.checkNotNullParameter(selectionState, "<set-?>");
                reactionOption2.stateFlow.setValue(selectionState);
            } else {
                reactionOption2.getClass();
                SelectionState selectionState2 = SelectionState.SELECTED_ANOTHER;
                Intrinsics.checkNotNullParameter(selectionState2, "<set-?>");
                reactionOption2.stateFlow.setValue(selectionState2);
            }
        }
        // The first group with a matching groupId wins, and later groups with the same id are
        // ignored.
        Iterator<?> it = orderDetailsViewModel.items.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((OptionGroup) next).groupId == reactionOption.value) {
                obj = next;
                break;
            }
        }
        OptionGroup optionGroup = (OptionGroup) obj;
        // With no matching group the method throws NoSuchElementException, but the reaction states
        // set above stay changed.
        if (optionGroup != null) {
            MutableStateFlow stateFlow2 = stateFlow;
            Object value;
            // The loop retries until no other writer has changed uiState between the read and the
            // write. The copy puts an empty list as its sixth argument.
            do {
                value = stateFlow2.getValue();
            } while (!stateFlow2.compareAndSet(value, OrderDetailsState.copy((OrderDetailsState) value, null, false, false, null, false, EmptyList.INSTANCE, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388543)));
            MutableStateFlow stateFlow3 = stateFlow;
            while (true) {
                Object value2 = stateFlow3.getValue();
                OrderDetailsState orderDetailsState = (OrderDetailsState) value2;
                // The list is presized with collectionSizeOrDefault: the number of options, or 10
                // when options is not a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(optionGroup.options, 10));
                Iterator<?> it2 = optionGroup.options.iterator();
                while (it2.hasNext()) {
                    OptionGroup.Option option = (OptionGroup.Option) it2.next();
                    arrayList.add(new TagOption(option.optionName, option.optionId));
                }
                // The TagOption list is rebuilt on each retry, so a lost race never reuses an
                // earlier attempt's list. The same copy also sets the group's description.
                if (stateFlow3.compareAndSet(value2, OrderDetailsState.copy(orderDetailsState, null, false, false, null, false, arrayList, false, optionGroup.description, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388287))) {
                    break;
                }
            }
            orderDetailsViewModel.updateSubmitEnabled();
            return Unit.INSTANCE;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public SelectOrderItem(int arity, Object receiver, Class<?> kDeclFunction, String name, String signature, int flags) {
        super(arity, receiver, kDeclFunction, name, signature, flags);
    }
}
