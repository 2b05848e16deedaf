/*
 * Binds the map screen layout fragment_map, rooted in a CoordinatorLayout, to fourteen typed
 * fields, among them a FeatMapMarkerView. inflate creates the layout, adds it to the parent only
 * when asked, and calls bind. bind looks up every id with findViewById and passes the results
 * straight to the constructor in argument order. This bind has no null checks, so each field holds
 * whatever findViewById returned for its id, and callers read the fields directly.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.FeatMapMarkerView;

/** The views of layout/fragment_map (the map screen), as a generated binding holds them. */
public final class FragmentMapBinding implements ViewBinding {
    /**
     * The same object bind received, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final LinearLayout addressInput;
    public final FrameLayout addressInputHint;
    public final LinearLayout addressPanel;
    public final FrameLayout bottomSheet;
    public final Button btnMapCity;
    public final Button btnMapMyLocation;
    public final FrameLayout flMapContainer;
    public final FeatMapMarkerView fmmMapMarker;
    /**
     * Typed as plain View, so a view of any class with id fullscreenOverlay is accepted without a
     * cast failure.
     */
    public final View fullscreenOverlay;
    public final ProgressBar pbMapAddress;
    public final FrameLayout restaurantsPanel;
    public final TabLayout tabLayout;
    public final TextView tvMapAddress;
    public final TextView tvMapZone;

    /**
     * The argument order must match bind's call exactly, because the lookups are positional.
     * Same-typed parameters such as btnMapCity and btnMapMyLocation, both Buttons, would bind to
     * the wrong fields without any error if swapped in one place.
     */
    private FragmentMapBinding(CoordinatorLayout rootView, LinearLayout addressInput, FrameLayout addressInputHint,
            LinearLayout addressPanel, FrameLayout bottomSheet, Button btnMapCity, Button btnMapMyLocation,
            FrameLayout flMapContainer, FeatMapMarkerView fmmMapMarker, View fullscreenOverlay, ProgressBar pbMapAddress,
            FrameLayout restaurantsPanel, TabLayout tabLayout, TextView tvMapAddress, TextView tvMapZone) {
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.addressInputHint = addressInputHint;
        this.addressPanel = addressPanel;
        this.bottomSheet = bottomSheet;
        this.btnMapCity = btnMapCity;
        this.btnMapMyLocation = btnMapMyLocation;
        this.flMapContainer = flMapContainer;
        this.fmmMapMarker = fmmMapMarker;
        this.fullscreenOverlay = fullscreenOverlay;
        this.pbMapAddress = pbMapAddress;
        this.restaurantsPanel = restaurantsPanel;
        this.tabLayout = tabLayout;
        this.tvMapAddress = tvMapAddress;
        this.tvMapZone = tvMapZone;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated unattached and added afterwards. A null parent with
     * attachToParent true fails at addView.
     */
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapBinding bind(View rootView) {
        // The root cast to CoordinatorLayout is evaluated first, since Java evaluates arguments
        // left to right. Each findViewById result is then cast to its parameter's type by
        // inference, so a view of another class under one of these ids throws ClassCastException.
        return new FragmentMapBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.addressInput),
                rootView.findViewById(R.id.addressInputHint),
                rootView.findViewById(R.id.addressPanel),
                rootView.findViewById(R.id.bottomSheet),
                rootView.findViewById(R.id.btnMapCity),
                rootView.findViewById(R.id.btnMapMyLocation),
                rootView.findViewById(R.id.flMapContainer),
                rootView.findViewById(R.id.fmmMapMarker),
                rootView.findViewById(R.id.fullscreenOverlay),
                rootView.findViewById(R.id.pbMapAddress),
                rootView.findViewById(R.id.restaurantsPanel),
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.tvMapAddress),
                rootView.findViewById(R.id.tvMapZone));
    }
}
