/*
 * Summary row for a selected selector modifier. The item id is the hash of the modifier id.
 * hashCode uses only the modifier while equals compares the whole selection, so two items that
 * differ only outside the modifier hash alike but are unequal, which the hash contract allows.
 */
package app.constructor;

import kotlin.jvm.internal.Intrinsics;
import app.selection2.SelectedSelectorModifier;

public final class ConstructorSummarySelectorItem extends ConstructorSummaryItem {
    public final SelectedSelectorModifier selectedSelector;

    public ConstructorSummarySelectorItem(SelectedSelectorModifier selectedSelector) {
        this.selectedSelector = selectedSelector;
    }

    @Override
    public final int getItemId() {
        return this.selectedSelector.modifier.id.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.selectedSelector.modifier.hashCode();
    }

    @Override
    public final String toString() {
        return "ConstructorSummarySelectorRVItem(selectedSelector=" + this.selectedSelector + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorSummarySelectorItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSelector, ((ConstructorSummarySelectorItem) obj).selectedSelector)) {
            return false;
        }
        return true;
    }
}
