/*
 * Gives typed access to the ten child views of the cart dish row, three images and seven texts,
 * plus the LinearLayout root. The inflate overloads create the row and pass its root to bind. bind
 * looks the children up one at a time in declaration order and constructs the binding only when
 * none is missing. The first missing view ends the search and is reported by resource name in a
 * NullPointerException, so the remaining IDs are never looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout rv_cart_dish_item, written as the generated one would be. */
public final class RvCartDishItemBinding implements ViewBinding {
    /**
     * Reached only through getRoot. It is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCartDishItemMinus;

    @NonNull
    public final ImageView btnCartDishItemPlus;

    @NonNull
    public final ImageView ivCartDishItem;

    @NonNull
    public final TextView tvCartDishItemCount;

    @NonNull
    public final TextView tvCartDishItemDelete;

    @NonNull
    public final TextView tvCartDishItemDescription;

    @NonNull
    public final TextView tvCartDishItemMessage;

    @NonNull
    public final TextView tvCartDishItemPrice;

    @NonNull
    public final TextView tvCartDishItemPriceOld;

    @NonNull
    public final TextView tvCartDishItemTitle;

    private RvCartDishItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCartDishItemMinus, @NonNull ImageView btnCartDishItemPlus, @NonNull ImageView ivCartDishItem, @NonNull TextView tvCartDishItemCount, @NonNull TextView tvCartDishItemDelete, @NonNull TextView tvCartDishItemDescription, @NonNull TextView tvCartDishItemMessage, @NonNull TextView tvCartDishItemPrice, @NonNull TextView tvCartDishItemPriceOld, @NonNull TextView tvCartDishItemTitle) {
        this.rootView = rootView;
        this.btnCartDishItemMinus = btnCartDishItemMinus;
        this.btnCartDishItemPlus = btnCartDishItemPlus;
        this.ivCartDishItem = ivCartDishItem;
        this.tvCartDishItemCount = tvCartDishItemCount;
        this.tvCartDishItemDelete = tvCartDishItemDelete;
        this.tvCartDishItemDescription = tvCartDishItemDescription;
        this.tvCartDishItemMessage = tvCartDishItemMessage;
        this.tvCartDishItemPrice = tvCartDishItemPrice;
        this.tvCartDishItemPriceOld = tvCartDishItemPriceOld;
        this.tvCartDishItemTitle = tvCartDishItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater cannot build layout params for the root, so its layout_
     * attributes wait until a container adds it.
     */
    @NonNull
    public static RvCartDishItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCartDishItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root. The parent, if any, serves
        // only to derive layout params, and addView below does the attaching on request.
        View root = inflater.inflate(R.layout.rv_cart_dish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCartDishItemBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so once a break happens, id identifies exactly the
        // view that was not found.
        int id;
        // A failed lookup breaks to the code after this block. Falling through to the return
        // inside means every required view was found.
        missingId: {
            id = R.id.btnCartDishItemMinus;
            // findChildViewById looks among the descendants of rootView and not at rootView
            // itself.
            ImageView btnCartDishItemMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnCartDishItemMinus == null) {
                break missingId;
            }
            id = R.id.btnCartDishItemPlus;
            ImageView btnCartDishItemPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnCartDishItemPlus == null) {
                break missingId;
            }
            id = R.id.ivCartDishItem;
            ImageView ivCartDishItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCartDishItem == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemCount;
            TextView tvCartDishItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemCount == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemDelete;
            TextView tvCartDishItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemDelete == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemDescription;
            TextView tvCartDishItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemDescription == null) {
                break missingId;
            }
            // Example: if this lookup fails, the six views before it were found, id holds
            // R.id.tvCartDishItemMessage, and tvCartDishItemPrice, tvCartDishItemPriceOld and
            // tvCartDishItemTitle are never searched for.
            id = R.id.tvCartDishItemMessage;
            TextView tvCartDishItemMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemMessage == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemPrice;
            TextView tvCartDishItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemPrice == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemPriceOld;
            TextView tvCartDishItemPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemPriceOld == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemTitle;
            TextView tvCartDishItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; otherwise this throws a
            // ClassCastException instead of the named-ID error.
            return new RvCartDishItemBinding((LinearLayout) rootView, btnCartDishItemMinus, btnCartDishItemPlus, ivCartDishItem, tvCartDishItemCount, tvCartDishItemDelete, tvCartDishItemDescription, tvCartDishItemMessage, tvCartDishItemPrice, tvCartDishItemPriceOld, tvCartDishItemTitle);
        }
        // getResourceName maps the saved ID to its package:type/entry name for the message, so the
        // failure points at the missing view rather than at a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
