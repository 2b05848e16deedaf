/*
 * Binds a switch group row of a dish: a LinearLayout root with a title text, a TabLayout and a
 * subtitle text. inflate creates the row unattached, adds it to parent only when attachToParent is
 * true, and passes the root to bind. bind finds the three children in order and throws on the
 * first missing one.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_dish_switch_group_item, as the generated binding would hold them. */
public final class RvDishSwitchGroupItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleView;
    public final TabLayout tabLayout;
    public final TextView subtitleView;

    private RvDishSwitchGroupItemBinding(LinearLayout rootView, TextView titleView, TabLayout tabLayout, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvDishSwitchGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_dish_switch_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvDishSwitchGroupItemBinding bind(View rootView) {
        // The order of checks decides the message: with title_view present but tab_layout absent,
        // the error names tab_layout even if subtitle_view is absent too.
        int id;
        id = R.id.title_view;
        TextView titleView = rootView.findViewById(id);
        if (titleView == null) return missing(rootView, id);
        id = R.id.tab_layout;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) return missing(rootView, id);
        id = R.id.subtitle_view;
        TextView subtitleView = rootView.findViewById(id);
        if (subtitleView == null) return missing(rootView, id);
        return new RvDishSwitchGroupItemBinding((LinearLayout) rootView, titleView, tabLayout, subtitleView);
    }

    /**
     * Always throws with the resource name of id; returning T lets bind use it as a return value.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
