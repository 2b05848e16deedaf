/*
 * Holds typed references to the views of the promotion product bottom sheet layout: a LinearLayout
 * root with an image, a progress bar and a RecyclerView. inflate creates the tree and delegates to
 * bind, which fetches the three views in order and throws if any is absent. A returned binding
 * therefore always has every field set, and its fields are final.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_promotion_product_bottom_sheet, written as the generated one would be. */
public final class FragmentPromotionProductBottomSheetBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar pbPromotionProductsProgress;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPromotionProductBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar pbPromotionProductsProgress, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pbPromotionProductsProgress = pbPromotionProductsProgress;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attach stays false so the returned view is
        // the layout root, and addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promotion_product_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionProductBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order imageView, pbPromotionProductsProgress, recyclerView; id is set
        // before each one, so on a break it names the first view missing.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.pbPromotionProductsProgress;
            ProgressBar pbPromotionProductsProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbPromotionProductsProgress == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all three views were found.
            return new FragmentPromotionProductBottomSheetBinding((LinearLayout) rootView, imageView, pbPromotionProductsProgress, recyclerView);
        }
        // For example, a missing progress bar leaves id at R.id.pbPromotionProductsProgress, and
        // its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
