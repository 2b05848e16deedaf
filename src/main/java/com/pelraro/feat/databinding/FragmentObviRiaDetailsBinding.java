/*
 * Binds layout fragment_gift_product_details under a FrameLayout root: a ComposeView, three
 * TextViews, an ImageView, a LinearLayout, a NestedScrollView, a ProgressBar and a RecyclerView.
 * Both inflate overloads hand the root to bind. bind resolves the nine ids with
 * ViewBindings.findChildViewById in the same order as the fields and leaves a labeled block on the
 * first null. After the block, a single throw converts the failing id to its resource name. On
 * success the private constructor stores each view once, so the binding stays tied to this one
 * inflated tree.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_gift_product_details (the gift programme sheet), written as the generated one would be. */
public final class FragmentObviRiaDetailsBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ComposeView is an ordinary View in this tree, so it is looked up and null-checked like the
     * others.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView ivObviRiaDetailsImage;

    @NonNull
    public final LinearLayout llObviRiaDetailsToCatalog;

    @NonNull
    public final TextView nameText;

    /**
     * Bound as its own field. The binding records nothing about which of the other views sit
     * inside it.
     */
    @NonNull
    public final NestedScrollView nsvObviRiaDetails;

    @NonNull
    public final ProgressBar pbObviRiaDetailsProgress;

    /**
     * Bound like the other views. Any adapter or layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView productsRecyclerView;

    private FragmentObviRiaDetailsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
            @NonNull TextView countText, @NonNull TextView descriptionText, @NonNull ImageView ivObviRiaDetailsImage,
            @NonNull LinearLayout llObviRiaDetailsToCatalog, @NonNull TextView nameText,
            @NonNull NestedScrollView nsvObviRiaDetails, @NonNull ProgressBar pbObviRiaDetailsProgress,
            @NonNull RecyclerView productsRecyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.ivObviRiaDetailsImage = ivObviRiaDetailsImage;
        this.llObviRiaDetailsToCatalog = llObviRiaDetailsToCatalog;
        this.nameText = nameText;
        this.nsvObviRiaDetails = nsvObviRiaDetails;
        this.pbObviRiaDetailsProgress = pbObviRiaDetailsProgress;
        this.productsRecyclerView = productsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root comes back detached.
     */
    @NonNull
    public static FragmentObviRiaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies LayoutParams during inflation. When attachToParent is true the
     * parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentObviRiaDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentObviRiaDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. If nameText is absent, for example, the five lookups
        // before it succeed, id is R.id.nameText at the break, and the message names that
        // resource.
        int id;
        missingId: {
            id = R.id.composeView;
            // findChildViewById returns null when rootView is not a ViewGroup, so such a root
            // fails at this first lookup.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.ivObviRiaDetailsImage;
            ImageView ivObviRiaDetailsImage = ViewBindings.findChildViewById(rootView, id);
            if (ivObviRiaDetailsImage == null) {
                break missingId;
            }
            id = R.id.llObviRiaDetailsToCatalog;
            LinearLayout llObviRiaDetailsToCatalog = ViewBindings.findChildViewById(rootView, id);
            if (llObviRiaDetailsToCatalog == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.nsvObviRiaDetails;
            NestedScrollView nsvObviRiaDetails = ViewBindings.findChildViewById(rootView, id);
            if (nsvObviRiaDetails == null) {
                break missingId;
            }
            id = R.id.pbObviRiaDetailsProgress;
            ProgressBar pbObviRiaDetailsProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbObviRiaDetailsProgress == null) {
                break missingId;
            }
            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }
            // All nine views are non-null here. The FrameLayout cast of the root can still throw
            // ClassCastException.
            return new FragmentObviRiaDetailsBinding((FrameLayout) rootView, composeView, countText, descriptionText,
                    ivObviRiaDetailsImage, llObviRiaDetailsToCatalog, nameText, nsvObviRiaDetails,
                    pbObviRiaDetailsProgress, productsRecyclerView);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
