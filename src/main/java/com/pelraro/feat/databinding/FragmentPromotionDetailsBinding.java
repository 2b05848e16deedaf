/*
 * Holds typed references to the views of the promotion details layout: a scrolling
 * NestedScrollView root with an image and three text views for description, time and title.
 * inflate builds the tree from the layout and hands its root to bind; bind can also be called on a
 * tree inflated elsewhere. bind finds the four views in a fixed order and throws on the first one
 * missing, so a returned binding never has an empty field. The binding only holds references and
 * sets no view content.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_promotion_details, written as the generated one would be. */
public final class FragmentPromotionDetailsBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so a layout whose root is another view type fails
     * there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivPromotionDetailImage;

    @NonNull
    public final TextView tvPromotionDetailDescription;

    @NonNull
    public final TextView tvPromotionDetailTime;

    @NonNull
    public final TextView tvPromotionDetailTitle;

    private FragmentPromotionDetailsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPromotionDetailImage,
            @NonNull TextView tvPromotionDetailDescription, @NonNull TextView tvPromotionDetailTime,
            @NonNull TextView tvPromotionDetailTitle) {
        this.rootView = rootView;
        this.ivPromotionDetailImage = ivPromotionDetailImage;
        this.tvPromotionDetailDescription = tvPromotionDetailDescription;
        this.tvPromotionDetailTime = tvPromotionDetailTime;
        this.tvPromotionDetailTitle = tvPromotionDetailTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the inflated root itself rather than the parent;
        // the parent still gives the root its layout params. A true attachToParent then adds it by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.ivPromotionDetailImage;
            ImageView ivPromotionDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionDetailImage == null) {
                break missingId;
            }
            id = R.id.tvPromotionDetailDescription;
            TextView tvPromotionDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionDetailDescription == null) {
                break missingId;
            }
            id = R.id.tvPromotionDetailTime;
            TextView tvPromotionDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionDetailTime == null) {
                break missingId;
            }
            id = R.id.tvPromotionDetailTitle;
            TextView tvPromotionDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionDetailTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded.
            return new FragmentPromotionDetailsBinding((NestedScrollView) rootView, ivPromotionDetailImage,
                    tvPromotionDetailDescription, tvPromotionDetailTime, tvPromotionDetailTitle);
        }
        // The resource name turns the numeric id into readable text, for example one ending in
        // "id/tvPromotionDetailTime" when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
