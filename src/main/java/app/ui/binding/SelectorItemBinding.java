/*
 * Holds the five views of one selector picker row, filled in by its constructor. The card is the
 * row's outer view and is what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** The views of a selector picker row (layout/rv_selector_item), as the selector adapter builds its binding by hand. */
public final class SelectorItemBinding implements ViewBinding {
    /**
     * Row root; the image, overlay, name and price views sit inside it.
     */
    public final MaterialCardView card;
    public final ImageView image;
    public final LinearLayout overlay;
    public final TextView name;
    public final TextView price;

    public SelectorItemBinding(MaterialCardView card, ImageView image, LinearLayout overlay, TextView name, TextView price) {
        this.card = card;
        this.image = image;
        this.overlay = overlay;
        this.name = name;
        this.price = price;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
