/*
 * Binds an add-on selection row: a LinearLayout root holding an image, name, description and price
 * texts, and a count text between decrement and increment images. inflate inflates against parent
 * without attaching, adds the row only when asked, then passes the root to bind. bind fetches the
 * seven children in a fixed order with findViewById and throws through missing at the first one
 * absent; otherwise it wraps them all in one instance.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_addon_selection_item, as the generated binding would hold them. */
public final class RvAddonSelectionItemBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root; the seven public fields below are final and assigned once by
     * the private constructor.
     */
    private final LinearLayout rootView;
    public final ImageView ivAddonSelectionItemImage;
    public final TextView tvAddonSelectionItemName;
    public final TextView tvAddonSelectionDescription;
    public final TextView tvAddonSelectionItemPrice;
    public final ImageView btnDecrement;
    public final TextView tvAddonSelectionCount;
    public final ImageView btnIncrement;

    private RvAddonSelectionItemBinding(LinearLayout rootView, ImageView ivAddonSelectionItemImage, TextView tvAddonSelectionItemName, TextView tvAddonSelectionDescription, TextView tvAddonSelectionItemPrice, ImageView btnDecrement, TextView tvAddonSelectionCount, ImageView btnIncrement) {
        this.rootView = rootView;
        this.ivAddonSelectionItemImage = ivAddonSelectionItemImage;
        this.tvAddonSelectionItemName = tvAddonSelectionItemName;
        this.tvAddonSelectionDescription = tvAddonSelectionDescription;
        this.tvAddonSelectionItemPrice = tvAddonSelectionItemPrice;
        this.btnDecrement = btnDecrement;
        this.tvAddonSelectionCount = tvAddonSelectionCount;
        this.btnIncrement = btnIncrement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params only; when attachToParent is true it must be non-null, because
     * addView is called on it.
     */
    public static RvAddonSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_addon_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvAddonSelectionItemBinding bind(View rootView) {
        // Lookups run in field order and each returns at once on a miss, so the error names the
        // first absent view. For example, with the image, name and description present but no
        // price text, the message names tv_addon_selection_item_price.
        int id;
        id = R.id.iv_addon_selection_item_image;
        ImageView ivAddonSelectionItemImage = rootView.findViewById(id);
        if (ivAddonSelectionItemImage == null) return missing(rootView, id);
        id = R.id.tv_addon_selection_item_name;
        TextView tvAddonSelectionItemName = rootView.findViewById(id);
        if (tvAddonSelectionItemName == null) return missing(rootView, id);
        id = R.id.tv_addon_selection_description;
        TextView tvAddonSelectionDescription = rootView.findViewById(id);
        if (tvAddonSelectionDescription == null) return missing(rootView, id);
        id = R.id.tv_addon_selection_item_price;
        TextView tvAddonSelectionItemPrice = rootView.findViewById(id);
        if (tvAddonSelectionItemPrice == null) return missing(rootView, id);
        id = R.id.btn_decrement;
        ImageView btnDecrement = rootView.findViewById(id);
        if (btnDecrement == null) return missing(rootView, id);
        id = R.id.tv_addon_selection_count;
        TextView tvAddonSelectionCount = rootView.findViewById(id);
        if (tvAddonSelectionCount == null) return missing(rootView, id);
        id = R.id.btn_increment;
        ImageView btnIncrement = rootView.findViewById(id);
        if (btnIncrement == null) return missing(rootView, id);
        return new RvAddonSelectionItemBinding((LinearLayout) rootView, ivAddonSelectionItemImage, tvAddonSelectionItemName, tvAddonSelectionDescription, tvAddonSelectionItemPrice, btnDecrement, tvAddonSelectionCount, btnIncrement);
    }

    /**
     * Always throws, so it never returns; the type parameter lets bind write return missing(...)
     * in a method that returns the binding.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
