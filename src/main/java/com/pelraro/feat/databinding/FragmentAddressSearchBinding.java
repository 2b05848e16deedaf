/*
 * Binds the address search layout: a LinearLayout root holding a search field, a clear-text
 * button, a PlaceholderLayout, a results list and a message block. inflate builds the tree and
 * bind fetches the five children by id. At the first lookup that returns null, bind leaves the
 * labelled block and turns the stored id into a NullPointerException naming the resource.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.PlaceholderLayout;

/** View binding of layout fragment_address_search, written as the generated one would be. */
public final class FragmentAddressSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etAddressSearchField;

    @NonNull
    public final AppCompatImageView btnDeleteText;

    @NonNull
    public final PlaceholderLayout placeholder;

    @NonNull
    public final RecyclerView rvAddressSearchResults;

    @NonNull
    public final LinearLayout llAddressSearchResultMessage;

    private FragmentAddressSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etAddressSearchField, @NonNull AppCompatImageView btnDeleteText, @NonNull PlaceholderLayout placeholder, @NonNull RecyclerView rvAddressSearchResults, @NonNull LinearLayout llAddressSearchResultMessage) {
        this.rootView = rootView;
        this.etAddressSearchField = etAddressSearchField;
        this.btnDeleteText = btnDeleteText;
        this.placeholder = placeholder;
        this.rvAddressSearchResults = rvAddressSearchResults;
        this.llAddressSearchResultMessage = llAddressSearchResultMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching by hand afterwards keeps the returned
        // view the layout's own root. If attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Code after this block runs only through a break, so reaching it always means a required
        // view is absent.
        missingId: {
            id = R.id.etAddressSearchField;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
            // If the root is not a ViewGroup it returns null, so binding fails here on the first
            // id.
            AppCompatEditText etAddressSearchField = ViewBindings.findChildViewById(rootView, id);
            if (etAddressSearchField == null) {
                break missingId;
            }
            id = R.id.btnDeleteText;
            AppCompatImageView btnDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteText == null) {
                break missingId;
            }
            id = R.id.placeholder;
            PlaceholderLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.rvAddressSearchResults;
            RecyclerView rvAddressSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressSearchResults == null) {
                break missingId;
            }
            id = R.id.llAddressSearchResultMessage;
            LinearLayout llAddressSearchResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (llAddressSearchResultMessage == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new FragmentAddressSearchBinding((LinearLayout) rootView, etAddressSearchField, btnDeleteText, placeholder, rvAddressSearchResults, llAddressSearchResultMessage);
        }
        // getResourceName gives the full package:id/entry form. For example, if only the first two
        // views were found, the message ends in id/placeholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
