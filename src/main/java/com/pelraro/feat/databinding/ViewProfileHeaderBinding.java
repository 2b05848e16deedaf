/*
 * Binds the profile header: a FrameLayout root holding a container, a toolbar frame, avatar and
 * edit images, a name text and an included loyalty card. inflate creates the header and passes its
 * root to bind, which also accepts a root inflated elsewhere. bind finds the six children in a
 * fixed order. The loyalty view is handed to ViewProfileLoyaltyCardBinding.bind, and the nested
 * binding is stored rather than the view. The first absent id stops the lookup with a
 * NullPointerException naming it.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout view_profile_header, written as the generated one would be. */
public final class ViewProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout flProfileToolBar;

    @NonNull
    public final ImageView ivProfileAvatar;

    @NonNull
    public final ImageView ivProfileEdit;

    /**
     * Nested binding of the included loyalty card, built by ViewProfileLoyaltyCardBinding.bind
     * from the view with id loyalty, not that view itself.
     */
    @NonNull
    public final ViewProfileLoyaltyCardBinding loyalty;

    @NonNull
    public final TextView tvProfileName;

    private ViewProfileHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull FrameLayout flProfileToolBar, @NonNull ImageView ivProfileAvatar, @NonNull ImageView ivProfileEdit, @NonNull ViewProfileLoyaltyCardBinding loyalty, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.container = container;
        this.flProfileToolBar = flProfileToolBar;
        this.ivProfileAvatar = ivProfileAvatar;
        this.ivProfileEdit = ivProfileEdit;
        this.loyalty = loyalty;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the header root is returned; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // Uses View.findViewById, which, unlike ViewBindings.findChildViewById, also tests the
            // root view itself.
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.flProfileToolBar;
            FrameLayout flProfileToolBar = rootView.findViewById(id);
            if (flProfileToolBar == null) {
                break missingId;
            }
            id = R.id.ivProfileAvatar;
            ImageView ivProfileAvatar = rootView.findViewById(id);
            if (ivProfileAvatar == null) {
                break missingId;
            }
            id = R.id.ivProfileEdit;
            ImageView ivProfileEdit = rootView.findViewById(id);
            if (ivProfileEdit == null) {
                break missingId;
            }
            id = R.id.loyalty;
            View loyaltyView = rootView.findViewById(id);
            if (loyaltyView == null) {
                break missingId;
            }
            // The nested bind runs before tvProfileName is looked up, so anything it throws leaves
            // this method first, even if tvProfileName is missing as well.
            ViewProfileLoyaltyCardBinding loyalty = ViewProfileLoyaltyCardBinding.bind(loyaltyView);
            id = R.id.tvProfileName;
            TextView tvProfileName = rootView.findViewById(id);
            if (tvProfileName == null) {
                break missingId;
            }
            return new ViewProfileHeaderBinding((FrameLayout) rootView, container, flProfileToolBar, ivProfileAvatar, ivProfileEdit, loyalty, tvProfileName);
        }
        // id is the last one assigned before the break: with the avatar found but ivProfileEdit
        // absent, the message names ivProfileEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
