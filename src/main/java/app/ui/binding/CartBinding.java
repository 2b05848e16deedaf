/*
 * Holds the views of the cart layout so callers reach them as typed fields instead of looking them
 * up. inflate creates the layout and hands it to bind, which finds each required view by id. bind
 * then either builds the binding or throws, naming the first id it could not find. The root is the
 * layout's LinearLayout itself; the nine other fields are views below it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_cart, written as the generated one would be. */
public final class CartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText promocodeInput;

    @NonNull
    public final ImageView btnCartPromocodeClear;

    @NonNull
    public final ProgressBar pbCartValidation;

    @NonNull
    public final RecyclerView rvCart;

    @NonNull
    public final TextView tvCartEmpty;

    @NonNull
    public final TextView tvCartOrderTime;

    @NonNull
    public final TextView tvCartPlaceName;

    @NonNull
    public final TextView tvCartSubtotal;

    @NonNull
    public final TextView tvCartTotal;

    private CartBinding(@NonNull LinearLayout rootView, @NonNull EditText promocodeInput, @NonNull ImageView btnCartPromocodeClear, @NonNull ProgressBar pbCartValidation, @NonNull RecyclerView rvCart, @NonNull TextView tvCartEmpty, @NonNull TextView tvCartOrderTime, @NonNull TextView tvCartPlaceName, @NonNull TextView tvCartSubtotal, @NonNull TextView tvCartTotal) {
        this.rootView = rootView;
        this.promocodeInput = promocodeInput;
        this.btnCartPromocodeClear = btnCartPromocodeClear;
        this.pbCartValidation = pbCartValidation;
        this.rvCart = rvCart;
        this.tvCartEmpty = tvCartEmpty;
        this.tvCartOrderTime = tvCartOrderTime;
        this.tvCartPlaceName = tvCartPlaceName;
        this.tvCartSubtotal = tvCartSubtotal;
        this.tvCartTotal = tvCartTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container, and the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets bind receive the
        // inflated root itself; with attachToRoot true, inflate would return the parent instead. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when the block is left early it still names the first
        // view that was missing.
        int id;
        missingId: {
            id = R.id.promocodeInput;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself, so a required id placed on the root view would count as missing.
            EditText promocodeInput = ViewBindings.findChildViewById(rootView, id);
            if (promocodeInput == null) {
                break missingId;
            }
            id = R.id.btnCartPromocodeClear;
            ImageView btnCartPromocodeClear = ViewBindings.findChildViewById(rootView, id);
            if (btnCartPromocodeClear == null) {
                break missingId;
            }
            id = R.id.pbCartValidation;
            ProgressBar pbCartValidation = ViewBindings.findChildViewById(rootView, id);
            if (pbCartValidation == null) {
                break missingId;
            }
            id = R.id.rvCart;
            RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
            if (rvCart == null) {
                break missingId;
            }
            id = R.id.tvCartEmpty;
            TextView tvCartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvCartEmpty == null) {
                break missingId;
            }
            id = R.id.tvCartOrderTime;
            TextView tvCartOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCartOrderTime == null) {
                break missingId;
            }
            id = R.id.tvCartPlaceName;
            TextView tvCartPlaceName = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPlaceName == null) {
                break missingId;
            }
            id = R.id.tvCartSubtotal;
            TextView tvCartSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCartSubtotal == null) {
                break missingId;
            }
            id = R.id.tvCartTotal;
            TextView tvCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCartTotal == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException rather than the missing-view message.
            return new CartBinding((LinearLayout) rootView, promocodeInput, btnCartPromocodeClear, pbCartValidation, rvCart, tvCartEmpty, tvCartOrderTime, tvCartPlaceName, tvCartSubtotal, tvCartTotal);
        }
        // getResourceName gives the full name in package:type/entry form. For example, a layout
        // without the order time view leads to a message ending in id/tvCartOrderTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
