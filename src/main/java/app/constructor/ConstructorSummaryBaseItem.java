/*
 * Summary row for the selected constructor base. Its item id comes from the base's id alone, while
 * equality and hash use the whole SelectedConstructorBase, so a changed selection of the same base
 * keeps its id but compares unequal.
 */
package app.constructor;

import kotlin.jvm.internal.Intrinsics;
import app.selection.SelectedConstructorBase;

public final class ConstructorSummaryBaseItem extends ConstructorSummaryItem {
    public final SelectedConstructorBase selectedBase;

    public ConstructorSummaryBaseItem(SelectedConstructorBase selectedBase) {
        Intrinsics.checkNotNullParameter(selectedBase, "selectedBase");
        this.selectedBase = selectedBase;
    }

    @Override
    public final int getItemId() {
        return this.selectedBase.constructorBase.id.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.selectedBase.hashCode();
    }

    @Override
    public final String toString() {
        return "ConstructorSummaryBaseRVItem(selectedBase=" + this.selectedBase + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorSummaryBaseItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBase, ((ConstructorSummaryBaseItem) obj).selectedBase)) {
            return false;
        }
        return true;
    }
}
