/*
 * Holds typed references to the views of the catalog layout so a caller can reach them without
 * repeating lookups. inflate builds the view tree from R.layout.fragment_catalog, adds it to a
 * parent only when asked, then hands the root to bind. bind finds each of the eleven child views
 * by id, throws on the first one that is absent, and passes them all to the private constructor.
 * The binding then only stores these references, so every field stays tied to the one root it was
 * bound from, and getRoot returns that root for display.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.pelraro.feat.R;

/** The views of layout/fragment_catalog, as the generated binding would hold them. */
public final class FragmentCatalogBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout; the cast does not copy the view.
     */
    private final FrameLayout rootView;
    public final TextView placeTypeText;
    public final TextView placeNameText;
    public final ImageView changePlaceButton;
    public final LinearLayout llCatalogToolbarBonuses;
    public final TextView bonusesText;
    public final FragmentContainerView bannersContainer;
    /**
     * The view with id rl_catalog_content must be a LinearLayout: findViewById's generic result is
     * assigned to this type, so a view of another class under that id makes bind throw
     * ClassCastException.
     */
    public final LinearLayout rlCatalogContent;
    public final TabLayout tlCatalogCategories;
    public final ImageView categoriesButton;
    public final RecyclerView rvCatalogProducts;
    public final ProgressBar pbCatalogProgressBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentCatalogBinding(FrameLayout rootView, TextView placeTypeText, TextView placeNameText, ImageView changePlaceButton, LinearLayout llCatalogToolbarBonuses, TextView bonusesText, FragmentContainerView bannersContainer, LinearLayout rlCatalogContent, TabLayout tlCatalogCategories, ImageView categoriesButton, RecyclerView rvCatalogProducts, ProgressBar pbCatalogProgressBar) {
        this.rootView = rootView;
        this.placeTypeText = placeTypeText;
        this.placeNameText = placeNameText;
        this.changePlaceButton = changePlaceButton;
        this.llCatalogToolbarBonuses = llCatalogToolbarBonuses;
        this.bonusesText = bonusesText;
        this.bannersContainer = bannersContainer;
        this.rlCatalogContent = rlCatalogContent;
        this.tlCatalogCategories = tlCatalogCategories;
        this.categoriesButton = categoriesButton;
        this.rvCatalogProducts = rvCatalogProducts;
        this.pbCatalogProgressBar = pbCatalogProgressBar;
    }

    /**
     * Returns the root given to bind, typed as FrameLayout so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false and added afterwards. A non-null
     * parent still supplies the LayoutParams for the root during inflation. When attachToParent is
     * true the parent must not be null, because addView is called on it directly.
     */
    public static FragmentCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the root is already inside the parent.
        return bind(root);
    }

    /**
     * Each lookup uses findViewById, which can also match rootView itself, and has its own null
     * check. The first absent id in this order stops the method with a NullPointerException whose
     * message carries that id's resource name in package:type/entry form, for example one ending
     * in id/place_type_text.
     */
    public static FragmentCatalogBinding bind(View rootView) {
        TextView placeTypeText = rootView.findViewById(R.id.place_type_text);
        if (placeTypeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.place_type_text));
        }
        TextView placeNameText = rootView.findViewById(R.id.place_name_text);
        if (placeNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.place_name_text));
        }
        ImageView changePlaceButton = rootView.findViewById(R.id.change_place_button);
        if (changePlaceButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.change_place_button));
        }
        LinearLayout llCatalogToolbarBonuses = rootView.findViewById(R.id.ll_catalog_toolbar_bonuses);
        if (llCatalogToolbarBonuses == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_catalog_toolbar_bonuses));
        }
        TextView bonusesText = rootView.findViewById(R.id.bonuses_text);
        if (bonusesText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bonuses_text));
        }
        FragmentContainerView bannersContainer = rootView.findViewById(R.id.banners_container);
        if (bannersContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banners_container));
        }
        LinearLayout rlCatalogContent = rootView.findViewById(R.id.rl_catalog_content);
        if (rlCatalogContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rl_catalog_content));
        }
        TabLayout tlCatalogCategories = rootView.findViewById(R.id.tl_catalog_categories);
        if (tlCatalogCategories == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tl_catalog_categories));
        }
        ImageView categoriesButton = rootView.findViewById(R.id.categories_button);
        if (categoriesButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.categories_button));
        }
        RecyclerView rvCatalogProducts = rootView.findViewById(R.id.rv_catalog_products);
        if (rvCatalogProducts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_catalog_products));
        }
        ProgressBar pbCatalogProgressBar = rootView.findViewById(R.id.pb_catalog_progress_bar);
        if (pbCatalogProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pb_catalog_progress_bar));
        }
        // The FrameLayout cast is checked only after all eleven lookups succeed, so a root of
        // another type throws ClassCastException, not NullPointerException.
        return new FragmentCatalogBinding((FrameLayout) rootView, placeTypeText, placeNameText, changePlaceButton, llCatalogToolbarBonuses, bonusesText, bannersContainer, rlCatalogContent, tlCatalogCategories, categoriesButton, rvCatalogProducts, pbCatalogProgressBar);
    }
}
