/*
 * Holds the six views of the addon selection layout under a LinearLayout root. inflate builds the
 * tree from fragment_addon_selection and passes it to bind. bind looks each view up by id in a
 * fixed order and stops at the first one not found, throwing through missing. Unlike the other
 * bindings here, it uses View.findViewById, which can also match the root itself.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_addon_selection, as the generated binding would hold them. */
public final class FragmentAddonSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivClose;
    public final RecyclerView rvAddons;
    public final LinearLayout layoutConfirm;
    public final TextView tvHint;
    public final TextView tvAddonSelectionTotalPrice;

    private FragmentAddonSelectionBinding(LinearLayout rootView, TextView tvTitle, ImageView ivClose, RecyclerView rvAddons, LinearLayout layoutConfirm, TextView tvHint, TextView tvAddonSelectionTotalPrice) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivClose = ivClose;
        this.rvAddons = rvAddons;
        this.layoutConfirm = layoutConfirm;
        this.tvHint = tvHint;
        this.tvAddonSelectionTotalPrice = tvAddonSelectionTotalPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddonSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached afterwards so that bind
        // gets the inflated root rather than the parent. If attachToParent is true, the parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_addon_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddonSelectionBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so missing reports the view that
        // failed. For example, if the first four views are found and tv_hint is not, the message
        // names tv_hint.
        int id;
        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) return missing(rootView, id);
        id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) return missing(rootView, id);
        id = R.id.rv_addons;
        RecyclerView rvAddons = rootView.findViewById(id);
        if (rvAddons == null) return missing(rootView, id);
        id = R.id.layout_confirm;
        LinearLayout layoutConfirm = rootView.findViewById(id);
        if (layoutConfirm == null) return missing(rootView, id);
        id = R.id.tv_hint;
        TextView tvHint = rootView.findViewById(id);
        if (tvHint == null) return missing(rootView, id);
        id = R.id.tv_addon_selection_total_price;
        TextView tvAddonSelectionTotalPrice = rootView.findViewById(id);
        if (tvAddonSelectionTotalPrice == null) return missing(rootView, id);
        return new FragmentAddonSelectionBinding((LinearLayout) rootView, tvTitle, ivClose, rvAddons, layoutConfirm, tvHint, tvAddonSelectionTotalPrice);
    }

    /**
     * Always throws. The type parameter only lets bind write return missing(...) where a binding
     * is expected. The message carries the resource name in package:id/entry form.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
