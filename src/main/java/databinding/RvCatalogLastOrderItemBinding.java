/*
 * Wraps the inflated last-order row, a LinearLayout root holding three image views, so callers get
 * typed references without repeating lookups. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind resolves each image by id and fails fast with the
 * resource name of the first one it cannot find. The fields are final and are set once by the
 * private constructor, so a binding can only come from inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_last_order_item, as the generated binding would hold them. */
public final class RvCatalogLastOrderItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivLastOrderImage1;
    public final ImageView ivLastOrderImage2;
    public final ImageView ivLastOrderImage3;

    private RvCatalogLastOrderItemBinding(LinearLayout rootView, ImageView ivLastOrderImage1, ImageView ivLastOrderImage2, ImageView ivLastOrderImage3) {
        this.rootView = rootView;
        this.ivLastOrderImage1 = ivLastOrderImage1;
        this.ivLastOrderImage2 = ivLastOrderImage2;
        this.ivLastOrderImage3 = ivLastOrderImage3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvCatalogLastOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the row. The flag below then decides whether the row is added,
        // and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.rv_catalog_last_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvCatalogLastOrderItemBinding bind(View rootView) {
        ImageView ivLastOrderImage1 = rootView.findViewById(R.id.iv_last_order_image1);
        if (ivLastOrderImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_last_order_image1));
        }
        ImageView ivLastOrderImage2 = rootView.findViewById(R.id.iv_last_order_image2);
        if (ivLastOrderImage2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_last_order_image2));
        }
        ImageView ivLastOrderImage3 = rootView.findViewById(R.id.iv_last_order_image3);
        if (ivLastOrderImage3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_last_order_image3));
        }
        return new RvCatalogLastOrderItemBinding((LinearLayout) rootView, ivLastOrderImage1, ivLastOrderImage2, ivLastOrderImage3);
    }
}
