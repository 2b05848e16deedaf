/*
 * Binds the fragment_product_details layout. inflate builds the tree, and bind looks up eighteen
 * views by ID plus one included sub-layout, which it wraps in its own ViewNutritionIconBinding.
 * Lookups run in a fixed order. The first one that finds nothing ends bind through missing, which
 * throws a NullPointerException naming that ID. Only when every lookup succeeds is the binding
 * built around the root FrameLayout. The search uses View.findViewById, and only the
 * three-argument inflate exists, so callers always pass a parent argument, which may be null only
 * with attachToParent false.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pelraro.feat.databinding.ViewNutritionIconBinding;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_product_details, as the generated binding would hold them. */
public final class FragmentProductDetailsBinding implements ViewBinding {
    /**
     * The FrameLayout that bind received; getRoot hands out this same object.
     */
    private final FrameLayout rootView;
    public final ProgressBar pbProductDetailsProgress;
    public final NestedScrollView nsvProductDetails;
    public final ImageView ivProductDetailsImage;
    public final TextView nameText;
    /**
     * Not a view but a nested binding over the sub-layout found under
     * R.id.product_details_nutrition_icon. It is the one field whose ID does not follow its name.
     */
    public final ViewNutritionIconBinding iconBinding;
    public final TextView tvProductDetailsWeight;
    public final TextView descriptionText;
    public final TextView tvProductDetailsCompositionDescription;
    public final TextView tvProductDetailsCompositionRemove;
    public final TextView tvProductDetailsBasis;
    public final TabLayout stlProductDetailsBasisSelector;
    public final RecyclerView modifiersList;
    public final TextView stopListMessage;
    public final LinearLayout llProductDetailsDishAddContainer;
    public final ImageView minusButton;
    public final TextView countText;
    public final ImageView plusButton;
    public final LinearLayout addToCart;
    public final TextView tvProductDetailsPrice;

    /**
     * Private, assignment only. bind is its sole caller and has already checked each view argument
     * for null.
     */
    private FragmentProductDetailsBinding(FrameLayout rootView, ProgressBar pbProductDetailsProgress, NestedScrollView nsvProductDetails, ImageView ivProductDetailsImage, TextView nameText, ViewNutritionIconBinding iconBinding, TextView tvProductDetailsWeight, TextView descriptionText, TextView tvProductDetailsCompositionDescription, TextView tvProductDetailsCompositionRemove, TextView tvProductDetailsBasis, TabLayout stlProductDetailsBasisSelector, RecyclerView modifiersList, TextView stopListMessage, LinearLayout llProductDetailsDishAddContainer, ImageView minusButton, TextView countText, ImageView plusButton, LinearLayout addToCart, TextView tvProductDetailsPrice) {
        this.rootView = rootView;
        this.pbProductDetailsProgress = pbProductDetailsProgress;
        this.nsvProductDetails = nsvProductDetails;
        this.ivProductDetailsImage = ivProductDetailsImage;
        this.nameText = nameText;
        this.iconBinding = iconBinding;
        this.tvProductDetailsWeight = tvProductDetailsWeight;
        this.descriptionText = descriptionText;
        this.tvProductDetailsCompositionDescription = tvProductDetailsCompositionDescription;
        this.tvProductDetailsCompositionRemove = tvProductDetailsCompositionRemove;
        this.tvProductDetailsBasis = tvProductDetailsBasis;
        this.stlProductDetailsBasisSelector = stlProductDetailsBasisSelector;
        this.modifiersList = modifiersList;
        this.stopListMessage = stopListMessage;
        this.llProductDetailsDishAddContainer = llProductDetailsDishAddContainer;
        this.minusButton = minusButton;
        this.countText = countText;
        this.plusButton = plusButton;
        this.addToCart = addToCart;
        this.tvProductDetailsPrice = tvProductDetailsPrice;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false so inflate returns the layout root and not parent, which bind's cast
     * requires. Attaching, when asked for, is a separate addView and needs a non-null parent.
     */
    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout and returns a fully populated binding or
     * throws. It never returns null.
     */
    public static FragmentProductDetailsBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that missing receives the ID that just failed.
        // E.g. if description_text is absent, bind stops there and none of the later lookups run.
        id = R.id.pb_product_details_progress;
        // View.findViewById checks rootView itself and then its descendants, returning null when
        // the ID is absent. The result is cast to the variable's type, so a view of another class
        // under this ID throws ClassCastException.
        ProgressBar pbProductDetailsProgress = rootView.findViewById(id);
        if (pbProductDetailsProgress == null) return missing(rootView, id);
        id = R.id.nsv_product_details;
        NestedScrollView nsvProductDetails = rootView.findViewById(id);
        if (nsvProductDetails == null) return missing(rootView, id);
        id = R.id.iv_product_details_image;
        ImageView ivProductDetailsImage = rootView.findViewById(id);
        if (ivProductDetailsImage == null) return missing(rootView, id);
        id = R.id.name_text;
        TextView nameText = rootView.findViewById(id);
        if (nameText == null) return missing(rootView, id);
        id = R.id.product_details_nutrition_icon;
        // The included layout is first found as a plain View and null-checked like the rest. Only
        // then is it handed to ViewNutritionIconBinding.bind, which works inside that sub-tree
        // alone.
        View iconBindingView = rootView.findViewById(id);
        if (iconBindingView == null) return missing(rootView, id);
        ViewNutritionIconBinding iconBinding = ViewNutritionIconBinding.bind(iconBindingView);
        id = R.id.tv_product_details_weight;
        TextView tvProductDetailsWeight = rootView.findViewById(id);
        if (tvProductDetailsWeight == null) return missing(rootView, id);
        id = R.id.description_text;
        TextView descriptionText = rootView.findViewById(id);
        if (descriptionText == null) return missing(rootView, id);
        id = R.id.tv_product_details_composition_description;
        TextView tvProductDetailsCompositionDescription = rootView.findViewById(id);
        if (tvProductDetailsCompositionDescription == null) return missing(rootView, id);
        id = R.id.tv_product_details_composition_remove;
        TextView tvProductDetailsCompositionRemove = rootView.findViewById(id);
        if (tvProductDetailsCompositionRemove == null) return missing(rootView, id);
        id = R.id.tv_product_details_basis;
        TextView tvProductDetailsBasis = rootView.findViewById(id);
        if (tvProductDetailsBasis == null) return missing(rootView, id);
        id = R.id.stl_product_details_basis_selector;
        TabLayout stlProductDetailsBasisSelector = rootView.findViewById(id);
        if (stlProductDetailsBasisSelector == null) return missing(rootView, id);
        id = R.id.modifiers_list;
        RecyclerView modifiersList = rootView.findViewById(id);
        if (modifiersList == null) return missing(rootView, id);
        id = R.id.stop_list_message;
        TextView stopListMessage = rootView.findViewById(id);
        if (stopListMessage == null) return missing(rootView, id);
        id = R.id.ll_product_details_dish_add_container;
        LinearLayout llProductDetailsDishAddContainer = rootView.findViewById(id);
        if (llProductDetailsDishAddContainer == null) return missing(rootView, id);
        id = R.id.minus_button;
        ImageView minusButton = rootView.findViewById(id);
        if (minusButton == null) return missing(rootView, id);
        id = R.id.count_text;
        TextView countText = rootView.findViewById(id);
        if (countText == null) return missing(rootView, id);
        id = R.id.plus_button;
        ImageView plusButton = rootView.findViewById(id);
        if (plusButton == null) return missing(rootView, id);
        id = R.id.add_to_cart;
        LinearLayout addToCart = rootView.findViewById(id);
        if (addToCart == null) return missing(rootView, id);
        id = R.id.tv_product_details_price;
        TextView tvProductDetailsPrice = rootView.findViewById(id);
        if (tvProductDetailsPrice == null) return missing(rootView, id);
        // Reached only after every lookup succeeds. The root must be a FrameLayout, or this cast
        // throws ClassCastException.
        return new FragmentProductDetailsBinding((FrameLayout) rootView, pbProductDetailsProgress, nsvProductDetails, ivProductDetailsImage, nameText, iconBinding, tvProductDetailsWeight, descriptionText, tvProductDetailsCompositionDescription, tvProductDetailsCompositionRemove, tvProductDetailsBasis, stlProductDetailsBasisSelector, modifiersList, stopListMessage, llProductDetailsDishAddContainer, minusButton, countText, plusButton, addToCart, tvProductDetailsPrice);
    }

    /**
     * Always throws and never returns. The type parameter T lets each call site write return
     * missing(...) inside a method returning the binding type, so the compiler accepts the early
     * exit. The message carries the ID's full resource name, e.g. <package>:id/count_text, instead
     * of the integer.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
