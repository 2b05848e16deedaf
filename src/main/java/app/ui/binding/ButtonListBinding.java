/*
 * Immutable holder for a layout with an action button, a recycler list of items and a status text
 * view, all supplied by the caller at construction.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingMarker;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBindingMarker {

    public final MaterialButton actionButton;

    public final RecyclerView itemList;

    public final TextView statusText;

    public ButtonListBinding(MaterialButton actionButton, RecyclerView itemList,
            TextView statusText) {
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.statusText = statusText;
    }

}
