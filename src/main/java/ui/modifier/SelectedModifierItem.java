/*
 * List item that wraps a selected selector modifier, identified by the hash of the inner
 * modifier's id. Two items whose ids hash alike are treated as the same row.
 */
package ui.modifier;

import app.selection2.SelectedSelectorModifier;

import app.ui.diff.DiffableItem;

public final class SelectedModifierItem implements DiffableItem {
    public final SelectedSelectorModifier modifier;

    public SelectedModifierItem(SelectedSelectorModifier selectedSelectorModifier) {
        this.modifier = selectedSelectorModifier;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558645;
    }

    @Override
    public final int getItemId() {
        return this.modifier.modifier.id.hashCode();
    }
}
