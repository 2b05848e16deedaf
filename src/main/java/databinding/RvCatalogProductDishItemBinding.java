/*
 * Gives typed access to the bordered dish row: an image, a name and a description, a main button,
 * and an expand block with minus, count and plus controls, all under a LinearLayout root. Callers
 * either inflate the layout, which builds the tree and then binds it, or call bind on a row they
 * already hold. bind resolves the eight children in turn and aborts with a NullPointerException
 * naming the first id it cannot find. Only when all eight are present does it cast the root and
 * construct the binding.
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

/** The views of layout/rv_catalog_product_dish_item, as the generated binding would hold them. */
public final class RvCatalogProductDishItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCatalogProductDishImage;
    public final TextView tvCatalogProductDishName;
    public final TextView tvCatalogProductDishDescription;
    public final Button btnCatalogProductDishButton;
    /**
     * Like every field here, it is assigned once in the constructor. The expand block and the
     * three controls are found independently from the root, so their nesting is not checked.
     */
    public final LinearLayout llCatalogProductDishExpandBlock;
    public final Button btnCatalogProductDishMinus;
    public final TextView tvCatalogProductDishCount;
    public final Button btnCatalogProductDishPlus;

    /**
     * The constructor does no checks of its own and relies on bind having rejected null views. It
     * is private so that no other path can skip those checks.
     */
    private RvCatalogProductDishItemBinding(LinearLayout rootView, ImageView ivCatalogProductDishImage, TextView tvCatalogProductDishName, TextView tvCatalogProductDishDescription, Button btnCatalogProductDishButton, LinearLayout llCatalogProductDishExpandBlock, Button btnCatalogProductDishMinus, TextView tvCatalogProductDishCount, Button btnCatalogProductDishPlus) {
        this.rootView = rootView;
        this.ivCatalogProductDishImage = ivCatalogProductDishImage;
        this.tvCatalogProductDishName = tvCatalogProductDishName;
        this.tvCatalogProductDishDescription = tvCatalogProductDishDescription;
        this.btnCatalogProductDishButton = btnCatalogProductDishButton;
        this.llCatalogProductDishExpandBlock = llCatalogProductDishExpandBlock;
        this.btnCatalogProductDishMinus = btnCatalogProductDishMinus;
        this.tvCatalogProductDishCount = tvCatalogProductDishCount;
        this.btnCatalogProductDishPlus = btnCatalogProductDishPlus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvCatalogProductDishItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, because attachToRoot is false here.
        // The actual add happens below when attachToParent is set, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.rv_catalog_product_dish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the exception comes after the add, leaving the freshly inflated
        // row inside parent.
        return bind(root);
    }

    public static RvCatalogProductDishItemBinding bind(View rootView) {
        // findViewById searches the root and all its descendants, so each child may be nested at
        // any depth below the row.
        ImageView ivCatalogProductDishImage = rootView.findViewById(R.id.iv_catalog_product_dish_image);
        if (ivCatalogProductDishImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog_product_dish_image));
        }
        TextView tvCatalogProductDishName = rootView.findViewById(R.id.tv_catalog_product_dish_name);
        if (tvCatalogProductDishName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_name));
        }
        TextView tvCatalogProductDishDescription = rootView.findViewById(R.id.tv_catalog_product_dish_description);
        if (tvCatalogProductDishDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_description));
        }
        Button btnCatalogProductDishButton = rootView.findViewById(R.id.btn_catalog_product_dish_button);
        if (btnCatalogProductDishButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_button));
        }
        LinearLayout llCatalogProductDishExpandBlock = rootView.findViewById(R.id.ll_catalog_product_dish_expand_block);
        if (llCatalogProductDishExpandBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_catalog_product_dish_expand_block));
        }
        Button btnCatalogProductDishMinus = rootView.findViewById(R.id.btn_catalog_product_dish_minus);
        if (btnCatalogProductDishMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_minus));
        }
        TextView tvCatalogProductDishCount = rootView.findViewById(R.id.tv_catalog_product_dish_count);
        if (tvCatalogProductDishCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_product_dish_count));
        }
        // Plus is checked last, so a layout lacking only this button still fails, after all seven
        // earlier lookups have succeeded.
        Button btnCatalogProductDishPlus = rootView.findViewById(R.id.btn_catalog_product_dish_plus);
        if (btnCatalogProductDishPlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_catalog_product_dish_plus));
        }
        // The LinearLayout cast applies to the root only. A child of the wrong type would already
        // have thrown ClassCastException when it was assigned to its typed local.
        return new RvCatalogProductDishItemBinding((LinearLayout) rootView, ivCatalogProductDishImage, tvCatalogProductDishName, tvCatalogProductDishDescription, btnCatalogProductDishButton, llCatalogProductDishExpandBlock, btnCatalogProductDishMinus, tvCatalogProductDishCount, btnCatalogProductDishPlus);
    }
}
