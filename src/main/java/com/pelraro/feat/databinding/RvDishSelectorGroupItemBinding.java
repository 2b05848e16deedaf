/*
 * Binds one selector group row of a dish, laid out like the add-on group row: a LinearLayout root
 * holding an empty-state text, a ComposeView, a RecyclerView of selected modifiers and a change
 * text. inflate creates the row without attaching, adds it to parent on request and passes the
 * root to bind. bind looks up the four children in order and throws a NullPointerException naming
 * the first one it cannot find.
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

/** The views of layout/rv_dish_selector_group_item, as the generated binding would hold them. */
public final class RvDishSelectorGroupItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root to LinearLayout, so any other root
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView emptyText;
    public final ComposeView cvSelectorGroupBtn;
    public final RecyclerView rvDishSelectorGroupSelectedModifiers;
    public final TextView btnDishSelectorGroupChange;

    private RvDishSelectorGroupItemBinding(LinearLayout rootView, TextView emptyText, ComposeView cvSelectorGroupBtn, RecyclerView rvDishSelectorGroupSelectedModifiers, TextView btnDishSelectorGroupChange) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.cvSelectorGroupBtn = cvSelectorGroupBtn;
        this.rvDishSelectorGroupSelectedModifiers = rvDishSelectorGroupSelectedModifiers;
        this.btnDishSelectorGroupChange = btnDishSelectorGroupChange;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvDishSelectorGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_dish_selector_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvDishSelectorGroupItemBinding bind(View rootView) {
        // id always holds the id just looked up, so missing reports that one. A row missing both
        // the ComposeView and the change text reports only cv_selector_group_btn.
        int id;
        id = R.id.empty_text;
        TextView emptyText = rootView.findViewById(id);
        if (emptyText == null) return missing(rootView, id);
        id = R.id.cv_selector_group_btn;
        ComposeView cvSelectorGroupBtn = rootView.findViewById(id);
        if (cvSelectorGroupBtn == null) return missing(rootView, id);
        id = R.id.rv_dish_selector_group_selected_modifiers;
        RecyclerView rvDishSelectorGroupSelectedModifiers = rootView.findViewById(id);
        if (rvDishSelectorGroupSelectedModifiers == null) return missing(rootView, id);
        id = R.id.btn_dish_selector_group_change;
        TextView btnDishSelectorGroupChange = rootView.findViewById(id);
        if (btnDishSelectorGroupChange == null) return missing(rootView, id);
        return new RvDishSelectorGroupItemBinding((LinearLayout) rootView, emptyText, cvSelectorGroupBtn, rvDishSelectorGroupSelectedModifiers, btnDishSelectorGroupChange);
    }

    /**
     * Never returns normally; T is inferred as the binding type at the call site.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
