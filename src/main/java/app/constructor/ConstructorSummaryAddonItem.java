/*
 * Summary row for one addon modifier picked under a parent group, using the shared layout from
 * ConstructorSummaryItem. getItemId gives a stable id from the group id and modifier id, while
 * equals and hashCode compare all three fields. A change in the addon's selection or in full
 * therefore yields an item with the same id but unequal content, which lets a list diff treat it
 * as an update of the same row.
 */
package app.constructor;

import kotlin.jvm.internal.Intrinsics;
import app.selection2.SelectedAddonModifier;
import strings.StringBuilders;

public final class ConstructorSummaryAddonItem extends ConstructorSummaryItem {
    public final boolean full;
    public final String parentGroupId;
    public final SelectedAddonModifier selectedAddon;

    public ConstructorSummaryAddonItem(String parentGroupId, SelectedAddonModifier selectedAddon, boolean full) {
        Intrinsics.checkNotNullParameter(parentGroupId, "parentGroupId");
        this.parentGroupId = parentGroupId;
        this.selectedAddon = selectedAddon;
        this.full = full;
    }

    @Override
    public final int getItemId() {
        // Keyed by the parent group id and the modifier id, so the same addon under two groups gets two item ids.
        return (this.parentGroupId.hashCode() * 31) + this.selectedAddon.modifier.id.hashCode();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: ((groupHash * 31 + addonHash) * 31) + hash(full),
        // using the same three fields that equals compares.
        return Boolean.hashCode(this.full) + ((this.selectedAddon.hashCode() + (this.parentGroupId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstructorSummaryAddonRVItem(parentGroupId=");
        sb.append(this.parentGroupId);
        sb.append(", selectedAddon=");
        sb.append(this.selectedAddon);
        sb.append(", isFull=");
        return StringBuilders.finishBoolean(sb, this.full, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorSummaryAddonItem)) {
            return false;
        }
        ConstructorSummaryAddonItem constructorSummaryAddonItem = (ConstructorSummaryAddonItem) obj;
        if (!Intrinsics.areEqual(this.parentGroupId, constructorSummaryAddonItem.parentGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAddon, constructorSummaryAddonItem.selectedAddon)) {
            return false;
        }
        return this.full == constructorSummaryAddonItem.full;
    }
}
