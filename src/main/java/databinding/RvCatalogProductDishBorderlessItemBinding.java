/*
 * Binds the borderless dish row, a LinearLayout whose children are an image, name and description
 * texts, an action button, and an expandable block with minus and plus buttons around a count
 * text. inflate turns the layout into views and passes the root to bind, which resolves all eight
 * children by id one after another. The first lookup that returns null stops binding with a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned. Every reference is final, so the object keeps pointing at the views it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_product_dish_borderless_item, as the generated binding would hold them. */
public final class RvCatalogProductDishBorderlessItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCatalogProductDishBorderlessImage;
    public final TextView tvCatalogProductDishBorderlessName;
    public final TextView tvCatalogProductDishBorderlessDescription;
    public final Button btnCatalogProductDishBorderlessButton;
    /**
     * The expand block is a LinearLayout in its own right. Its minus, count and plus children are
     * looked up from the row root, not from this block, so bind does not check that they actually
     * sit inside it.
     */
    public final LinearLayout llCatalogProductDishBorderlessExpandBlock;
    public final Button btnCatalogProductDishBorderlessMinus;
    /**
     * The count is a plain TextView with no numeric type, so the quantity shown here is whatever
     * text callers set.
     */
    public final TextView tvCatalogProductDishBorderlessCount;
    public final Button btnCatalogProductDishBorderlessPlus;

    /**
     * Private so that instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private RvCatalogProductDishBorderlessItemBinding(LinearLayout rootView, ImageView ivCatalogProductDishBorderlessImage, TextView tvCatalogProductDishBorderlessName, TextView tvCatalogProductDishBorderlessDescription, Button btnCatalogProductDishBorderlessButton, LinearLayout llCatalogProductDishBorderlessExpandBlock, Button btnCatalogProductDishBorderlessMinus, TextView tvCatalogProductDishBorderlessCount, Button btnCatalogProductDishBorderlessPlus) {
        this.rootView = rootView;
        this.ivCatalogProductDishBorderlessImage = ivCatalogProductDishBorderlessImage;
        this.tvCatalogProductDishBorderlessName = tvCatalogProductDishBorderlessName;
        this.tvCatalogProductDishBorderlessDescription = tvCatalogProductDishBorderlessDescription;
        this.btnCatalogProductDishBorderlessButton = btnCatalogProductDishBorderlessButton;
        this.llCatalogProductDishBorderlessExpandBlock = llCatalogProductDishBorderlessExpandBlock;
        this.btnCatalogProductDishBorderlessMinus = btnCatalogProductDishBorderlessMinus;
        this.tvCatalogProductDishBorderlessCount = tvCatalogProductDishBorderlessCount;
        this.btnCatalogProductDishBorderlessPlus = btnCatalogProductDishBorderlessPlus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvCatalogProductDishBorderlessItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding it. The flag below decides the add, and attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.rv_catalog_product_dish_borderless_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the row has already
        // been attached to parent.
        return bind(root);
    }

    public static RvCatalogProductDishBorderlessItemBinding bind(View rootView) {
        // Lookups go in declaration order. For example, if the image and name are found but the
        // description is missing, the third check throws and the five later ids are never
        // searched.
        ImageView ivCatalogProductDishBorderlessImage = rootView.findViewById(R.id.iv_catalog_product_dish_borderless_image);
        if (ivCatalogProductDishBorderlessImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog_product_dish_borderless_image));
        }
        TextView tvCatalogProductDishBorderlessName = rootView.findViewById(R.id.tv_catalog_product_dish_borderless_name);
        if (tvCatalogProductDishBorderlessName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_borderless_name));
        }
        TextView tvCatalogProductDishBorderlessDescription = rootView.findViewById(R.id.tv_catalog_product_dish_borderless_description);
        if (tvCatalogProductDishBorderlessDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_borderless_description));
        }
        Button btnCatalogProductDishBorderlessButton = rootView.findViewById(R.id.btn_catalog_product_dish_borderless_button);
        if (btnCatalogProductDishBorderlessButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_borderless_button));
        }
        LinearLayout llCatalogProductDishBorderlessExpandBlock = rootView.findViewById(R.id.ll_catalog_product_dish_borderless_expand_block);
        if (llCatalogProductDishBorderlessExpandBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_catalog_product_dish_borderless_expand_block));
        }
        Button btnCatalogProductDishBorderlessMinus = rootView.findViewById(R.id.btn_catalog_product_dish_borderless_minus);
        if (btnCatalogProductDishBorderlessMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_borderless_minus));
        }
        TextView tvCatalogProductDishBorderlessCount = rootView.findViewById(R.id.tv_catalog_product_dish_borderless_count);
        if (tvCatalogProductDishBorderlessCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_borderless_count));
        }
        Button btnCatalogProductDishBorderlessPlus = rootView.findViewById(R.id.btn_catalog_product_dish_borderless_plus);
        if (btnCatalogProductDishBorderlessPlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_borderless_plus));
        }
        // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
        // another type, even when all eight children were found.
        return new RvCatalogProductDishBorderlessItemBinding((LinearLayout) rootView, ivCatalogProductDishBorderlessImage, tvCatalogProductDishBorderlessName, tvCatalogProductDishBorderlessDescription, btnCatalogProductDishBorderlessButton, llCatalogProductDishBorderlessExpandBlock, btnCatalogProductDishBorderlessMinus, tvCatalogProductDishBorderlessCount, btnCatalogProductDishBorderlessPlus);
    }
}
