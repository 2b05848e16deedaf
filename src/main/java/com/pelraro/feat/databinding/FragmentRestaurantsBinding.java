/*
 * Holds references to the views of the restaurants list layout: a search field and its container,
 * the list, a progress bar, warning and search-failed blocks with their texts, a retry button and
 * a divider. inflate builds the tree and passes its root to bind, which looks up all twelve views
 * with findViewById and hands them to the constructor. Nothing checks the results, so a view
 * absent from the layout becomes a null field rather than an error.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_restaurants, as a generated binding holds them. */
public final class FragmentRestaurantsBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so a different root type fails there with
     * ClassCastException.
     */
    private final FrameLayout rootView;
    public final Button btnRestaurantsRetry;
    public final EditText etRestaurantsSearchField;
    public final FrameLayout flRestaurantsList;
    public final FrameLayout flRestaurantsSearchContainer;
    public final LinearLayout llRestaurantsSearchFailed;
    public final LinearLayout llRestaurantsWarning;
    public final ProgressBar pbRestaurants;
    public final RecyclerView rvRestaurants;
    public final TextView tvRestaurantsPlaceholderTitle;
    public final TextView tvRestaurantsSearchFailed;
    public final TextView tvRestaurantsWarningTitle;
    public final View vRestaurantsDivider;

    /**
     * Arguments come positionally from bind; their order here has to match the order of the
     * lookups in bind, or views land in the wrong fields or fail their casts.
     */
    private FragmentRestaurantsBinding(FrameLayout rootView, Button btnRestaurantsRetry, EditText etRestaurantsSearchField,
            FrameLayout flRestaurantsList, FrameLayout flRestaurantsSearchContainer, LinearLayout llRestaurantsSearchFailed,
            LinearLayout llRestaurantsWarning, ProgressBar pbRestaurants, RecyclerView rvRestaurants,
            TextView tvRestaurantsPlaceholderTitle, TextView tvRestaurantsSearchFailed, TextView tvRestaurantsWarningTitle,
            View vRestaurantsDivider) {
        this.rootView = rootView;
        this.btnRestaurantsRetry = btnRestaurantsRetry;
        this.etRestaurantsSearchField = etRestaurantsSearchField;
        this.flRestaurantsList = flRestaurantsList;
        this.flRestaurantsSearchContainer = flRestaurantsSearchContainer;
        this.llRestaurantsSearchFailed = llRestaurantsSearchFailed;
        this.llRestaurantsWarning = llRestaurantsWarning;
        this.pbRestaurants = pbRestaurants;
        this.rvRestaurants = rvRestaurants;
        this.tvRestaurantsPlaceholderTitle = tvRestaurantsPlaceholderTitle;
        this.tvRestaurantsSearchFailed = tvRestaurantsSearchFailed;
        this.tvRestaurantsWarningTitle = tvRestaurantsWarningTitle;
        this.vRestaurantsDivider = vRestaurantsDivider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; attach stays false so the returned view is the layout
     * root, and attachToParent true needs a non-null parent.
     */
    public static FragmentRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the parameter's type by inference; a view of the wrong
     * class throws ClassCastException, while a missing one passes null through to its field.
     */
    public static FragmentRestaurantsBinding bind(View rootView) {
        // The retry button is looked up by R.id.btnRestaurantsRetry, while every other view uses a
        // snake-case id, so both forms have to match the layout exactly.
        return new FragmentRestaurantsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.btnRestaurantsRetry),
                rootView.findViewById(R.id.et_restaurants_search_field),
                rootView.findViewById(R.id.fl_restaurants_list),
                rootView.findViewById(R.id.fl_restaurants_search_container),
                rootView.findViewById(R.id.ll_restaurants_search_failed),
                rootView.findViewById(R.id.ll_restaurants_warning),
                rootView.findViewById(R.id.pb_restaurants),
                rootView.findViewById(R.id.rv_restaurants),
                rootView.findViewById(R.id.tv_restaurants_placeholder_title),
                rootView.findViewById(R.id.tv_restaurants_search_failed),
                rootView.findViewById(R.id.tv_restaurants_warning_title),
                rootView.findViewById(R.id.v_restaurants_divider));
    }
}
