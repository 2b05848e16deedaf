/*
 * Binds one add-on group row of a dish: a LinearLayout root with an empty-state text, a
 * ComposeView, a RecyclerView of selected modifiers and a change text. inflate creates the row
 * unattached, adds it to parent only when asked, and hands the root to bind. bind fetches the four
 * children in order and throws on the first absent one, so a returned instance always has every
 * field set.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_dish_addon_group_item, as the generated binding would hold them. */
public final class RvDishAddonGroupItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView emptyText;
    public final ComposeView cvAddonGroupBtn;
    public final RecyclerView rvDishAddonGroupSelectedModifiers;
    public final TextView btnDishAddonGroupChange;

    private RvDishAddonGroupItemBinding(LinearLayout rootView, TextView emptyText, ComposeView cvAddonGroupBtn, RecyclerView rvDishAddonGroupSelectedModifiers, TextView btnDishAddonGroupChange) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.cvAddonGroupBtn = cvAddonGroupBtn;
        this.rvDishAddonGroupSelectedModifiers = rvDishAddonGroupSelectedModifiers;
        this.btnDishAddonGroupChange = btnDishAddonGroupChange;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true calls addView on parent, so parent must then be non-null.
     */
    public static RvDishAddonGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_dish_addon_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvDishAddonGroupItemBinding bind(View rootView) {
        // Checked in field order. With empty_text and cv_addon_group_btn present but no
        // rv_dish_addon_group_selected_modifiers, id holds that third id when missing throws, so
        // the message names it.
        int id;
        id = R.id.empty_text;
        TextView emptyText = rootView.findViewById(id);
        if (emptyText == null) return missing(rootView, id);
        id = R.id.cv_addon_group_btn;
        ComposeView cvAddonGroupBtn = rootView.findViewById(id);
        if (cvAddonGroupBtn == null) return missing(rootView, id);
        id = R.id.rv_dish_addon_group_selected_modifiers;
        RecyclerView rvDishAddonGroupSelectedModifiers = rootView.findViewById(id);
        if (rvDishAddonGroupSelectedModifiers == null) return missing(rootView, id);
        id = R.id.btn_dish_addon_group_change;
        TextView btnDishAddonGroupChange = rootView.findViewById(id);
        if (btnDishAddonGroupChange == null) return missing(rootView, id);
        return new RvDishAddonGroupItemBinding((LinearLayout) rootView, emptyText, cvAddonGroupBtn, rvDishAddonGroupSelectedModifiers, btnDishAddonGroupChange);
    }

    /**
     * Throws every time; its generic return type only lets bind use it in a return statement.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
