/*
 * Wraps a selected modifier, together with its selected and group-full flags, as one diffable list
 * row. equals compares all three fields. getItemId derives the row id from the inner modifier's
 * id, so a row keeps the same id when only its flags change.
 */
package ui.selector;

import kotlin.jvm.internal.Intrinsics;
import util.hash.HashUtils;
import app.recycler.DiffableItem;
import app.selection2.SelectedSelectorModifier;
import strings.StringBuilders;

public final class SelectorItemRow implements DiffableItem
{
    public final SelectedSelectorModifier modifier;
    public final boolean isGroupFull;
    public final boolean isSelected;

    public SelectorItemRow(SelectedSelectorModifier selectedSelectorModifier, boolean isSelected, boolean isGroupFull)
    {
        this.modifier = selectedSelectorModifier;
        this.isSelected = isSelected;
        this.isGroupFull = isGroupFull;
    }

    @Override
    public final int getLayoutId()
    {
        return 2131558670;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof SelectorItemRow))
        {
            return false;
        }
        SelectorItemRow other = (SelectorItemRow) o;
        SelectedSelectorModifier otherModifier = other.modifier;
        // areEqual treats two null modifiers as equal, where a plain equals call would throw.
        if (!Intrinsics.areEqual(this.modifier, otherModifier))
        {
            return false;
        }
        if (isSelected != other.isSelected)
        {
            return false;
        }
        return isGroupFull == other.isGroupFull;
    }

    @Override
    public final int getItemId() {
        // Rows for the same modifier id share an item id whatever their flags. Different ids can
        // still collide, because the item id is their hashCode.
        return this.modifier.modifier.id.hashCode();
    }

    @Override
    public final int hashCode()
    {
        // The inner modifier's hash times 31 is combined with isSelected through HashUtils. The
        // Boolean hash of isGroupFull is then added to that result.
        int result = HashUtils.combineBoolean(modifier.modifier.hashCode() * 31, isSelected, 31);
        return Boolean.hashCode(this.isGroupFull) + result;
    }

    @Override
    public final String toString()
    {
        return StringBuilders.appendAndClose(new StringBuilder("SelectorSelectionRVItem(selectedModifier=").append(modifier).append(", isSelected=")
                .append(isSelected).append(", isGroupFull="), isGroupFull, ')');
    }
}
