/*
 * Page model for the constructor selection pager: one page has an id, a name, its list of rows, a
 * validity flag and the id of its parent. It implements DiffableItem directly rather than
 * extending the row base class, and its value equality includes the whole row list.
 */
package ui.constructor.select;

import kotlin.jvm.internal.Intrinsics;
import app.recycler.DiffableItem;

import java.util.List;

@SuppressWarnings("all")
public final class ConstructorSelectVPItem implements DiffableItem {

    public final String id;

    public final String name;

    public final List<ConstructorSelectItem> items;

    public final boolean isValid;

    public final String parentId;

    public ConstructorSelectVPItem(String id, String name, List<? extends ConstructorSelectItem> items, boolean isValid, String parentId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.id = id;
        this.name = name;
        // The cast only retypes the caller's list; the same list object is kept, so later changes
        // to it show up in this page and in its hash.
        this.items = (List<ConstructorSelectItem>) items;
        this.isValid = isValid;
        this.parentId = parentId;
    }

    @Override
    public int getItemId() {
        // Row id depends only on id, so a page whose rows changed keeps its id while equals
        // reports a difference.
        return id.hashCode();
    }

    @Override
    public int getLayoutId() {
        return 2131558638;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        // List.hashCode combines each row's hashCode, so the page hash changes when any row
        // changes; items must not be null here, since only the String arguments are checked.
        result = 31 * result + items.hashCode();
        result = 31 * result + Boolean.hashCode(isValid);
        result = 31 * result + parentId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstructorSelectVPItem)) return false;
        ConstructorSelectVPItem o = (ConstructorSelectVPItem) other;

        if (!Intrinsics.areEqual(this.id, o.id))
            return false;
        if (!Intrinsics.areEqual(this.name, o.name))
            return false;
        if (!Intrinsics.areEqual(this.items, o.items))
            return false;
        if (this.isValid != o.isValid)
            return false;
        if (!Intrinsics.areEqual(this.parentId, o.parentId))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ConstructorSelectVPItem(")
                .append("id=").append(id).append(", ")
                .append("name=").append(name).append(", ")
                .append("items=").append(items).append(", ")
                .append("isValid=").append(isValid).append(", ")
                .append("parentId=").append(parentId)
                .append(')')
                .toString();
    }

}
