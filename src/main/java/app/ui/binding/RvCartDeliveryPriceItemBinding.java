/*
 * Binds the cart delivery price row, whose one required child is a TextView under a LinearLayout
 * root. inflate creates the row and passes its root to bind. bind either finds that TextView and
 * builds the binding, or throws a NullPointerException carrying the resource name of the missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout rv_cart_delivery_price_item, written as the generated one would be. */
public final class RvCartDeliveryPriceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCartDeliveryPrice;

    /**
     * Private because bind is the only way in: it constructs the binding only after confirming
     * that the TextView exists.
     */
    private RvCartDeliveryPriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCartDeliveryPrice) {
        this.rootView = rootView;
        this.tvCartDeliveryPrice = tvCartDeliveryPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCartDeliveryPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCartDeliveryPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params. Attaching is left to the
        // attachToParent branch.
        View root = inflater.inflate(R.layout.rv_cart_delivery_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCartDeliveryPriceItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup the label still follows the other bindings' shape: a break skips
        // the constructor and lands on the error path.
        missingId: {
            id = R.id.tvCartDeliveryPrice;
            TextView tvCartDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDeliveryPrice == null) {
                break missingId;
            }
            // Casting requires the inflated root to be a LinearLayout; any other root throws a
            // ClassCastException here.
            return new RvCartDeliveryPriceItemBinding((LinearLayout) rootView, tvCartDeliveryPrice);
        }
        // getResourceName turns the numeric ID back into its package:type/entry form, so the
        // exception says which view is absent rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
