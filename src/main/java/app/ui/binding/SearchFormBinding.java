/*
 * Immutable holder for a search form: the text input field, the clear icon beside it, the
 * container layout around them and the recycler list for results, all supplied by the caller and
 * fixed at construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBindingMarker;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchFormBinding implements ViewBindingMarker {

    public final TextInputEditText searchField;

    public final ImageView clearIcon;

    public final LinearLayout searchContainer;

    public final RecyclerView resultList;

    public SearchFormBinding(TextInputEditText searchField, ImageView clearIcon,
            LinearLayout searchContainer, RecyclerView resultList) {
        this.searchField = searchField;
        this.clearIcon = clearIcon;
        this.searchContainer = searchContainer;
        this.resultList = resultList;
    }

}
