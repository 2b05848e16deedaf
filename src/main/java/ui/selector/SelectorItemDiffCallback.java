/*
 * Compares an old and a new SelectorItemRow for a list diff, and returns Boolean.TRUE or null as
 * the change payload.
 */
package ui.selector;

import app.recycler.ItemDiffCallback;

public final class SelectorItemDiffCallback extends ItemDiffCallback
{
    // Returns a payload unless the selection changed, or both rows are unselected and the group-full flag changed.
    @Override
    public final Object getChangePayload(Object obj, Object obj2)
    {
        SelectorItemRow selectorItemRow = (SelectorItemRow) obj;
        SelectorItemRow selectorItemRow2 = (SelectorItemRow) obj2;
        boolean selected = selectorItemRow.isSelected;
        boolean otherSelected = selectorItemRow2.isSelected;
        boolean selectionChanged = (selected != otherSelected);
        boolean bothUnselected = (!selected && !otherSelected);
        boolean groupFullChanged = (selectorItemRow.isGroupFull != selectorItemRow2.isGroupFull);
        // Example: rows selected true and true give TRUE. Rows false and false with a change in
        // isGroupFull give null. Rows false and true give null. Rows false and false with the same
        // isGroupFull give TRUE.
        if (!selectionChanged && (!bothUnselected || !groupFullChanged))
        {
            return Boolean.TRUE;
        }
        return null;
    }
}
