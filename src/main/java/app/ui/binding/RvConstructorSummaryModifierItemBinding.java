/*
 * Gives typed access to a summary modifier row: name and price texts, a LinearLayout container,
 * remove and add images, and a count text, all under a LinearLayout root. The inflate overloads
 * create the row and pass its root to bind. bind resolves the six children in declaration order
 * and builds the binding only when all are present. The first missing one ends the search with a
 * NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_constructor_summary_modifier_item, as the generated binding would hold them. */
public final class RvConstructorSummaryModifierItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView nameText;
    public final TextView priceText;
    /**
     * Unlike the root, which is private, this inner LinearLayout is public, so callers can work on
     * the container directly.
     */
    public final LinearLayout llConstructorSummaryModifierItemAddContainer;
    public final ImageView removeButton;
    public final TextView countText;
    public final ImageView addButton;

    /**
     * Only bind calls this, after all six children have been found.
     */
    private RvConstructorSummaryModifierItemBinding(LinearLayout rootView, TextView nameText, TextView priceText, LinearLayout llConstructorSummaryModifierItemAddContainer, ImageView removeButton, TextView countText, ImageView addButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.llConstructorSummaryModifierItemAddContainer = llConstructorSummaryModifierItemAddContainer;
        this.removeButton = removeButton;
        this.countText = countText;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvConstructorSummaryModifierItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvConstructorSummaryModifierItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the root's layout params. The addView
        // branch does any attaching.
        View root = inflater.inflate(R.layout.rv_constructor_summary_modifier_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvConstructorSummaryModifierItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the error path below names exactly the view that
        // failed.
        missingId: {
            id = R.id.name_text;
            // View.findViewById also matches rootView itself if it carries the ID.
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.ll_constructor_summary_modifier_item_add_container;
            LinearLayout llConstructorSummaryModifierItemAddContainer = rootView.findViewById(id);
            if (llConstructorSummaryModifierItemAddContainer == null) {
                break missingId;
            }
            // Example: if remove_button is missing, name_text, price_text and the container were
            // found, id holds R.id.remove_button, and count_text and add_button are never searched
            // for.
            id = R.id.remove_button;
            ImageView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.add_button;
            ImageView addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root throws a
            // ClassCastException here.
            return new RvConstructorSummaryModifierItemBinding((LinearLayout) rootView, nameText, priceText, llConstructorSummaryModifierItemAddContainer, removeButton, countText, addButton);
        }
        // The failing ID becomes its package:type/entry resource name, which is appended to the
        // fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
