/*
 * Binds the country code picker layout: a LinearLayout root holding a search field, an icon, a
 * message block and the list of country codes. inflate creates the tree from
 * fragment_auth_country_code and bind finds the four children by id. At the first null lookup,
 * bind leaves a labelled block and throws a NullPointerException with that view's resource name.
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

/** View binding of layout fragment_auth_country_code, written as the generated one would be. */
public final class FragmentAuthCountryCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout llAddressSearchResultMessage;

    @NonNull
    public final RecyclerView rvCountriesCodes;

    private FragmentAuthCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView icon, @NonNull LinearLayout llAddressSearchResultMessage, @NonNull RecyclerView rvCountriesCodes) {
        this.rootView = rootView;
        this.editText = editText;
        this.icon = icon;
        this.llAddressSearchResultMessage = llAddressSearchResultMessage;
        this.rvCountriesCodes = rvCountriesCodes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root the parent's layout params while
        // keeping the returned view this layout's root. If attachToParent is true, the parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_auth_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthCountryCodeBinding bind(@NonNull View rootView) {
        int id;
        // The code only falls out of this block through a break, with id left at the view that was
        // not found.
        missingId: {
            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // This field and its id have the same name as in the address search binding. Each
            // binding searches only its own root, so the two do not collide.
            id = R.id.llAddressSearchResultMessage;
            LinearLayout llAddressSearchResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (llAddressSearchResultMessage == null) {
                break missingId;
            }
            id = R.id.rvCountriesCodes;
            RecyclerView rvCountriesCodes = ViewBindings.findChildViewById(rootView, id);
            if (rvCountriesCodes == null) {
                break missingId;
            }
            // Reached only once all four lookups succeed. The cast fails if the root is not a
            // LinearLayout.
            return new FragmentAuthCountryCodeBinding((LinearLayout) rootView, editText, icon, llAddressSearchResultMessage, rvCountriesCodes);
        }
        // For example, if the list is missing, the message ends in id/rvCountriesCodes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
