/*
 * Holds the one TextView of a catalog category header row. inflate builds the FrameLayout row and
 * passes it to bind, which finds text_view by ID and throws a NullPointerException naming that
 * resource when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_catalog_category_header_item, as the generated binding would hold them. */
public final class RvCatalogCategoryHeaderItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView textView;

    private RvCatalogCategoryHeaderItemBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RvCatalogCategoryHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflate. It is added to parent afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_catalog_category_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvCatalogCategoryHeaderItemBinding bind(View rootView) {
        TextView textView = rootView.findViewById(R.id.text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view));
        }
        // rootView must be a FrameLayout, or this cast throws.
        return new RvCatalogCategoryHeaderItemBinding((FrameLayout) rootView, textView);
    }
}
