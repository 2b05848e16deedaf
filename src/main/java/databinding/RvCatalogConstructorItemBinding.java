/*
 * Holds the image and the stop-list message text of a catalog constructor row. inflate builds the
 * FrameLayout row and hands it to bind, which looks up both children by ID. bind fails with a
 * NullPointerException naming the first ID it cannot find. Because the constructor is private,
 * every instance comes from bind with both views present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_constructor_item, as the generated binding would hold them. */
public final class RvCatalogConstructorItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivCatalogConstructorImage;
    public final TextView tvCatalogConstructorInStopListMessage;

    private RvCatalogConstructorItemBinding(FrameLayout rootView, ImageView ivCatalogConstructorImage, TextView tvCatalogConstructorInStopListMessage) {
        this.rootView = rootView;
        this.ivCatalogConstructorImage = ivCatalogConstructorImage;
        this.tvCatalogConstructorInStopListMessage = tvCatalogConstructorInStopListMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RvCatalogConstructorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets parent supply layout params
        // without attaching the row. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.rv_catalog_constructor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvCatalogConstructorItemBinding bind(View rootView) {
        // findViewById searches the whole subtree under rootView, so these views may sit at any
        // depth, not only as direct children.
        ImageView ivCatalogConstructorImage = rootView.findViewById(R.id.iv_catalog_constructor_image);
        if (ivCatalogConstructorImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog_constructor_image));
        }
        TextView tvCatalogConstructorInStopListMessage = rootView.findViewById(R.id.tv_catalog_constructor_in_stop_list_message);
        if (tvCatalogConstructorInStopListMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_catalog_constructor_in_stop_list_message));
        }
        // A root other than a FrameLayout makes this cast throw ClassCastException.
        return new RvCatalogConstructorItemBinding((FrameLayout) rootView, ivCatalogConstructorImage, tvCatalogConstructorInStopListMessage);
    }
}
