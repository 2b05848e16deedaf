package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout/selector_selection as the selector picker builds its binding by hand (it
 * looks each view up by id and passes no root): the root is the close button's parent.
 */
public final class SelectorSelectionBinding implements ViewBinding {
    public final ImageView closeButton;
    public final LinearLayout confirmButton;
    public final RecyclerView recyclerView;
    public final TextView buttonText;
    public final TextView titleText;
    public final TextView totalPrice;

    public SelectorSelectionBinding(ImageView closeButton, LinearLayout confirmButton, RecyclerView recyclerView, TextView buttonText, TextView titleText, TextView totalPrice) {
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.buttonText = buttonText;
        this.titleText = titleText;
        this.totalPrice = totalPrice;
    }

    @Override
    public View getRoot() {
        return (View) closeButton.getParent();
    }
}
