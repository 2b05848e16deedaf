/*
 * Gives typed access to the image and four texts of the cart promotion row and to its LinearLayout
 * root. The inflate overloads inflate the row and pass the root to bind. bind resolves the five
 * children in declaration order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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

/** View binding of layout rv_cart_promotion_item, written as the generated one would be. */
public final class RvCartPromotionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCartPromotionItem;

    /**
     * Looked up with R.id.tvCartDishItemMessage, the same ID name the dish row binding uses. Each
     * bind searches only its own inflated tree, so sharing the name across the two layouts does
     * not mix their views.
     */
    @NonNull
    public final TextView tvCartDishItemMessage;

    @NonNull
    public final TextView tvCartPromotionChangeButton;

    @NonNull
    public final TextView tvCartPromotionDescription;

    @NonNull
    public final TextView tvCartPromotionTitle;

    private RvCartPromotionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCartPromotionItem, @NonNull TextView tvCartDishItemMessage, @NonNull TextView tvCartPromotionChangeButton, @NonNull TextView tvCartPromotionDescription, @NonNull TextView tvCartPromotionTitle) {
        this.rootView = rootView;
        this.ivCartPromotionItem = ivCartPromotionItem;
        this.tvCartDishItemMessage = tvCartDishItemMessage;
        this.tvCartPromotionChangeButton = tvCartPromotionChangeButton;
        this.tvCartPromotionDescription = tvCartPromotionDescription;
        this.tvCartPromotionTitle = tvCartPromotionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCartPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCartPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params here, because attachToRoot is false. Attaching is
        // done by addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_cart_promotion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCartPromotionItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path can always name the view whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.ivCartPromotionItem;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            ImageView ivCartPromotionItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCartPromotionItem == null) {
                break missingId;
            }
            id = R.id.tvCartDishItemMessage;
            TextView tvCartDishItemMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCartDishItemMessage == null) {
                break missingId;
            }
            id = R.id.tvCartPromotionChangeButton;
            TextView tvCartPromotionChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPromotionChangeButton == null) {
                break missingId;
            }
            id = R.id.tvCartPromotionDescription;
            TextView tvCartPromotionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPromotionDescription == null) {
                break missingId;
            }
            // Example: if only tvCartPromotionTitle is missing, the four earlier lookups succeed
            // and the break leaves id equal to R.id.tvCartPromotionTitle.
            id = R.id.tvCartPromotionTitle;
            TextView tvCartPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPromotionTitle == null) {
                break missingId;
            }
            // The cast assumes a LinearLayout root; a different root type raises a
            // ClassCastException here.
            return new RvCartPromotionItemBinding((LinearLayout) rootView, ivCartPromotionItem, tvCartDishItemMessage, tvCartPromotionChangeButton, tvCartPromotionDescription, tvCartPromotionTitle);
        }
        // getResourceName converts the failing ID into its package:type/entry name, which the
        // message appends after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
