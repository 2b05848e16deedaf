/*
 * Wraps layout view_nutrition_icon, whose root is a lone ImageView, so there are no children to
 * look up.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/view_nutrition_icon (included by the product card), as the generated binding would hold them. */
public final class ViewNutritionIconBinding implements ViewBinding {
    private final ImageView rootView;

    private ViewNutritionIconBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ViewNutritionIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_nutrition_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no lookup or null check: a root that is not an ImageView fails with
     * ClassCastException, and a null root yields a binding whose getRoot returns null.
     */
    public static ViewNutritionIconBinding bind(View rootView) {
        return new ViewNutritionIconBinding((ImageView) rootView);
    }
}
