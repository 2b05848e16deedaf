/*
 * Binds the fragment_profile layout. bind looks up five views and one included header by ID under
 * a CoordinatorLayout root and throws a NullPointerException naming the first ID not found. The
 * header is wrapped in its own ViewProfileHeaderBinding. Five fields here are copied from that
 * binding's fields rather than looked up, so they refer to the same objects that header holds.
 * rootLayout and the private root are likewise one object.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/**
 * View binding of layout fragment_profile, written as the generated one would be; the toolbar,
 * avatar, name and loyalty card the fragment reads here are its header's (view_profile_header).
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The root bind received, cast to CoordinatorLayout; getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout clProfileContent;

    @NonNull
    public final FrameLayout flProfileToolBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Nested binding over the view found under R.id.header. Its fields supply flProfileToolBar,
     * ivProfileAvatar, ivProfileEdit, loyalty and tvProfileName.
     */
    @NonNull
    public final ViewProfileHeaderBinding header;

    @NonNull
    public final ImageView ivProfileAvatar;

    @NonNull
    public final ImageView ivProfileEdit;

    /**
     * A nested binding rather than a view, taken as is from header.loyalty.
     */
    @NonNull
    public final ViewProfileLoyaltyCardBinding loyalty;

    @NonNull
    public final ProgressBar pbProfileProgressBar;

    /**
     * Holds the same object as rootView, so it is identical to what getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final RecyclerView rvProfileMenu;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Private. bind passes header's members and the root twice, so the header-derived fields and
     * rootLayout are not looked up independently.
     */
    private FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull LinearLayout clProfileContent, @NonNull FrameLayout flProfileToolBar, @NonNull FragmentContainerView fragmentContainer, @NonNull ViewProfileHeaderBinding header, @NonNull ImageView ivProfileAvatar, @NonNull ImageView ivProfileEdit, @NonNull ViewProfileLoyaltyCardBinding loyalty, @NonNull ProgressBar pbProfileProgressBar, @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvProfileMenu, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.clProfileContent = clProfileContent;
        this.flProfileToolBar = flProfileToolBar;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.ivProfileAvatar = ivProfileAvatar;
        this.ivProfileEdit = ivProfileEdit;
        this.loyalty = loyalty;
        this.pbProfileProgressBar = pbProfileProgressBar;
        this.rootLayout = rootLayout;
        this.rvProfileMenu = rvProfileMenu;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being looked up, so a break reports it. E.g. a layout lacking
        // fragmentContainer stops there, and the header is never bound.
        missingId: {
            id = R.id.bottomSheet;
            // View.findViewById also matches rootView itself before its descendants. The cast to
            // the variable's type throws ClassCastException if the view under this ID is of
            // another class.
            LinearLayout bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.clProfileContent;
            LinearLayout clProfileContent = rootView.findViewById(id);
            if (clProfileContent == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.header;
            // The header is found as a plain View and null-checked before
            // ViewProfileHeaderBinding.bind wraps it, so a missing header is reported here under
            // R.id.header.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            ViewProfileHeaderBinding header = ViewProfileHeaderBinding.bind(headerView);
            id = R.id.pbProfileProgressBar;
            ProgressBar pbProfileProgressBar = rootView.findViewById(id);
            if (pbProfileProgressBar == null) {
                break missingId;
            }
            id = R.id.rvProfileMenu;
            RecyclerView rvProfileMenu = rootView.findViewById(id);
            if (rvProfileMenu == null) {
                break missingId;
            }
            // Builds the binding from the six lookups and header's fields. The root is cast twice
            // to pass the same CoordinatorLayout as both root and rootLayout, and any other root
            // type throws ClassCastException.
            return new FragmentProfileBinding((CoordinatorLayout) rootView, bottomSheet, clProfileContent, header.flProfileToolBar, fragmentContainer, header, header.ivProfileAvatar, header.ivProfileEdit, header.loyalty, pbProfileProgressBar, (CoordinatorLayout) rootView, rvProfileMenu, header.tvProfileName);
        }
        // id is left on the failed lookup and turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
