/*
 * Holds a single recycler list view, set once at construction and never reassigned.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingMarker;

public final class ListBinding2 implements ViewBindingMarker {

    public final RecyclerView itemList;

    public ListBinding2(RecyclerView itemList) {
        this.itemList = itemList;
    }

}
