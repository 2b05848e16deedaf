/*
 * Holds typed references to the views of layout fragment_cities_search: a LinearLayout root with
 * back and close icons, an edit text, a RecyclerView list and a placeholder LinearLayout. inflate
 * builds the tree and hands its root to bind; bind looks up the five views in order and throws on
 * the first one absent. A returned binding therefore has every field set, and each field is final.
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

/** View binding of layout fragment_cities_search, written as the generated one would be. */
public final class FragmentRalmeRelBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatEditText text;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvRalmeRel;

    @NonNull
    public final LinearLayout llRalmeRelPlaceholder;

    private FragmentRalmeRelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatEditText text, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvRalmeRel, @NonNull LinearLayout llRalmeRelPlaceholder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.text = text;
        this.ivClose = ivClose;
        this.rvRalmeRel = rvRalmeRel;
        this.llRalmeRelPlaceholder = llRalmeRelPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRalmeRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRalmeRelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout is fragment_cities_search; attach stays false so the call returns
        // that layout's root, and addView attaches it by hand when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cities_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRalmeRelBinding bind(@NonNull View rootView) {
        int id;
        // Field names and ids differ in form: ivBack and ivClose are found by R.id.iv_back and
        // R.id.iv_close, so renaming an id in the layout means changing the lookup here, not the
        // field.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.text;
            AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rvRalmeRel;
            RecyclerView rvRalmeRel = ViewBindings.findChildViewById(rootView, id);
            if (rvRalmeRel == null) {
                break missingId;
            }
            id = R.id.llRalmeRelPlaceholder;
            LinearLayout llRalmeRelPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llRalmeRelPlaceholder == null) {
                break missingId;
            }
            // Reached only when all five lookups returned a view.
            return new FragmentRalmeRelBinding((LinearLayout) rootView, ivBack, text, ivClose, rvRalmeRel, llRalmeRelPlaceholder);
        }
        // id is still the one whose lookup failed, for example R.id.iv_close, and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
