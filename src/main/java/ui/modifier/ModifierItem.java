/*
 * List item that wraps a selected add-on modifier. Its identity is the hash of the inner
 * modifier's id, and it uses the same layout resource as SelectedModifierItem.
 */
package ui.modifier;

import app.selection2.SelectedAddonModifier;

import app.ui.diff.DiffableItem;

public final class ModifierItem implements DiffableItem {
    public final SelectedAddonModifier modifier;

    public ModifierItem(SelectedAddonModifier selectedAddonModifier) {
        this.modifier = selectedAddonModifier;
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
