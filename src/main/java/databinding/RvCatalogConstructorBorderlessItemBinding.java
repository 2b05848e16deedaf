/*
 * Holds the image and button of a borderless catalog constructor row. inflate builds the
 * FrameLayout row and hands it to bind, which finds both children by ID and wraps them. The
 * constructor is private, so bind is the only way to get an instance, and it never returns a
 * binding with a view missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_constructor_borderless_item, as the generated binding would hold them. */
public final class RvCatalogConstructorBorderlessItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivCatalogConstructorBorderlessImage;
    public final Button button;

    private RvCatalogConstructorBorderlessItemBinding(FrameLayout rootView, ImageView ivCatalogConstructorBorderlessImage, Button button) {
        this.rootView = rootView;
        this.ivCatalogConstructorBorderlessImage = ivCatalogConstructorBorderlessImage;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RvCatalogConstructorBorderlessItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached, with parent only supplying layout params. When
        // attachToParent is true the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.rv_catalog_constructor_borderless_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvCatalogConstructorBorderlessItemBinding bind(View rootView) {
        // The image is checked before the button, so when both are absent the exception names the
        // image's ID.
        ImageView ivCatalogConstructorBorderlessImage = rootView.findViewById(R.id.iv_catalog_constructor_borderless_image);
        if (ivCatalogConstructorBorderlessImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_catalog_constructor_borderless_image));
        }
        Button button = rootView.findViewById(R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
        }
        // The cast needs a FrameLayout at the top of the layout.
        return new RvCatalogConstructorBorderlessItemBinding((FrameLayout) rootView, ivCatalogConstructorBorderlessImage, button);
    }
}
