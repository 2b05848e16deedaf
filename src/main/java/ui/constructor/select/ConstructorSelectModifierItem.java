/*
 * List row model for one modifier choice inside a group, carrying the owning group id, the
 * selected modifier, its own selection flag and whether the group is full. Equality and hashing
 * cover all four fields.
 */
package ui.constructor.select;

import kotlin.jvm.internal.Intrinsics;
import app.options.model.OptionViewModel;
import app.selection2.SelectedModifier;

@SuppressWarnings("all")
public final class ConstructorSelectModifierItem extends ConstructorSelectItem {

    public final String parentGroupId;

    public final SelectedModifier<? extends OptionViewModel> selectedModifier;

    public final boolean isSelected;

    public final boolean isGroupFull;

    public ConstructorSelectModifierItem(String parentGroupId, SelectedModifier<? extends OptionViewModel> selectedModifier, boolean isSelected, boolean isGroupFull) {
        super(1);
        // Only parentGroupId is null-checked; selectedModifier is dereferenced later by getItemId
        // and hashCode.
        Intrinsics.checkNotNullParameter(parentGroupId, "parentGroupId");
        this.parentGroupId = parentGroupId;
        this.selectedModifier = selectedModifier;
        this.isSelected = isSelected;
        this.isGroupFull = isGroupFull;
    }

    @Override
    public int getItemId() {
        // Row id comes from the modifier's id alone, not the group, so the same modifier listed
        // under two groups yields equal ids.
        return selectedModifier.getModifier().getId().hashCode();
    }

    @Override
    public int getLayoutId() {
        return 2131558636;
    }

    @Override
    public int hashCode() {
        // Folds the four fields left to right with multiplier 31; with field hashes a and b and
        // flags true then false the result is ((a*31 + b)*31 + 1231)*31 + 1237, wrapping on int
        // overflow.
        int result = 0;
        result = 31 * result + parentGroupId.hashCode();
        result = 31 * result + selectedModifier.hashCode();
        result = 31 * result + Boolean.hashCode(isSelected);
        result = 31 * result + Boolean.hashCode(isGroupFull);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstructorSelectModifierItem)) return false;
        ConstructorSelectModifierItem o = (ConstructorSelectModifierItem) other;

        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.parentGroupId, o.parentGroupId))
            return false;
        if (!Intrinsics.areEqual(this.selectedModifier, o.selectedModifier))
            return false;
        if (this.isSelected != o.isSelected)
            return false;
        if (this.isGroupFull != o.isGroupFull)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ConstructorSelectModifierRVItem(")
                .append("parentGroupId=").append(parentGroupId).append(", ")
                .append("selectedModifier=").append(selectedModifier).append(", ")
                .append("isSelected=").append(isSelected).append(", ")
                .append("isGroupFull=").append(isGroupFull)
                .append(')')
                .toString();
    }

}
