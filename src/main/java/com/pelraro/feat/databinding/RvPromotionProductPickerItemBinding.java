/*
 * Binds a promotion product picker row: a LinearLayout root holding a select button, an image, and
 * description and title texts. The inflate methods create the row and give its root to bind, which
 * can also take a root inflated elsewhere. bind finds the four children in a fixed order inside a
 * labelled block and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout rv_promotion_product_picker_item, written as the generated one would be. */
public final class RvPromotionProductPickerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPromotionProductSelect;

    @NonNull
    public final ImageView ivPromotionProductPicker;

    @NonNull
    public final TextView tvPromotionProductDescription;

    @NonNull
    public final TextView tvPromotionProductTitle;

    /**
     * Private, so every instance comes from bind with all four children found.
     */
    private RvPromotionProductPickerItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnPromotionProductSelect, @NonNull ImageView ivPromotionProductPicker, @NonNull TextView tvPromotionProductDescription, @NonNull TextView tvPromotionProductTitle) {
        this.rootView = rootView;
        this.btnPromotionProductSelect = btnPromotionProductSelect;
        this.ivPromotionProductPicker = ivPromotionProductPicker;
        this.tvPromotionProductDescription = tvPromotionProductDescription;
        this.tvPromotionProductTitle = tvPromotionProductTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvPromotionProductPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvPromotionProductPickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the returned view as the row root instead of parent; parent still
        // shapes its layout params, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.rv_promotion_product_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPromotionProductPickerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break carries the id last assigned to the error below. If the button is found but
        // ivPromotionProductPicker is not, the message names ivPromotionProductPicker.
        missingId: {
            id = R.id.btnPromotionProductSelect;
            // findChildViewById searches below the root, never the root view itself.
            Button btnPromotionProductSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnPromotionProductSelect == null) {
                break missingId;
            }
            id = R.id.ivPromotionProductPicker;
            ImageView ivPromotionProductPicker = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionProductPicker == null) {
                break missingId;
            }
            id = R.id.tvPromotionProductDescription;
            TextView tvPromotionProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionProductDescription == null) {
                break missingId;
            }
            id = R.id.tvPromotionProductTitle;
            TextView tvPromotionProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionProductTitle == null) {
                break missingId;
            }
            return new RvPromotionProductPickerItemBinding((LinearLayout) rootView, btnPromotionProductSelect, ivPromotionProductPicker, tvPromotionProductDescription, tvPromotionProductTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
