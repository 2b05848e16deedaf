package com.pelraro.feat.databinding;

import android.view.View;
import android.view.ViewParent;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout rv_obvi_ria_details_item (a gift programme product card). The adapter's
 * binder builds it from the three views it looks up, without the root: the root is the card that
 * holds them.
 */
public final class RvObviRiaDetailsItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView ivObviRiaImage;

    @NonNull
    public final AppCompatTextView tvObviRiaCaption;

    @NonNull
    public final AppCompatTextView tvObviRiaName;

    public RvObviRiaDetailsItemBinding(@NonNull ShapeableImageView ivObviRiaImage,
            @NonNull AppCompatTextView tvObviRiaCaption, @NonNull AppCompatTextView tvObviRiaName) {
        this.ivObviRiaImage = ivObviRiaImage;
        this.tvObviRiaCaption = tvObviRiaCaption;
        this.tvObviRiaName = tvObviRiaName;
    }

    @Override
    @NonNull
    public View getRoot() {
        View view = ivObviRiaImage;
        ViewParent parent = view.getParent();
        while (!(view instanceof MaterialCardView) && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }
}
