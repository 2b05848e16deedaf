/*
 * Immutable holder that mixes classic and Compose views: an action button, a ComposeView host for
 * composable content, a recycler list and an empty-state text view, all supplied at construction.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingMarker;

import com.google.android.material.button.MaterialButton;

public final class ComposeBinding2 implements ViewBindingMarker {

    public final MaterialButton actionButton;

    public final ComposeView composeView;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public ComposeBinding2(MaterialButton actionButton, ComposeView composeView,
            RecyclerView itemList, TextView emptyText) {
        this.actionButton = actionButton;
        this.composeView = composeView;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

}
