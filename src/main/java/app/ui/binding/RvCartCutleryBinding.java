/*
 * Gives typed access to the eight child views of the cart cutlery row and to its LinearLayout
 * root. The inflate overloads create the row and delegate to bind. bind resolves each view by ID
 * in a fixed order and calls the private constructor only once all of them are found. If any view
 * is absent, bind stops at the first gap and throws a NullPointerException naming that ID, so a
 * broken layout fails when it is bound rather than later, when a field is first used.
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

/** View binding of layout rv_cart_cutlery, written as the generated one would be. */
public final class RvCartCutleryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
     * the concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCartCutleryMinus;

    @NonNull
    public final ImageView btnCartCutleryPlus;

    @NonNull
    public final ImageView ivCartCutlery;

    @NonNull
    public final TextView tvCartCutleryCount;

    @NonNull
    public final TextView tvCartCutleryDescription;

    @NonNull
    public final TextView tvCartCutleryPrice;

    @NonNull
    public final TextView tvCartCutleryPriceOld;

    @NonNull
    public final TextView tvCartCutleryTitle;

    private RvCartCutleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCartCutleryMinus, @NonNull ImageView btnCartCutleryPlus, @NonNull ImageView ivCartCutlery, @NonNull TextView tvCartCutleryCount, @NonNull TextView tvCartCutleryDescription, @NonNull TextView tvCartCutleryPrice, @NonNull TextView tvCartCutleryPriceOld, @NonNull TextView tvCartCutleryTitle) {
        this.rootView = rootView;
        this.btnCartCutleryMinus = btnCartCutleryMinus;
        this.btnCartCutleryPlus = btnCartCutleryPlus;
        this.ivCartCutlery = ivCartCutlery;
        this.tvCartCutleryCount = tvCartCutleryCount;
        this.tvCartCutleryDescription = tvCartCutleryDescription;
        this.tvCartCutleryPrice = tvCartCutleryPrice;
        this.tvCartCutleryPriceOld = tvCartCutleryPriceOld;
        this.tvCartCutleryTitle = tvCartCutleryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored at inflation and take effect only
     * once a container assigns layout params.
     */
    @NonNull
    public static RvCartCutleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCartCutleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only lets the inflater build
        // matching layout params, and attaching, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.rv_cart_cutlery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCartCutleryBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being searched for, so after a break it still
        // names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path after it.
        // Reaching the return inside the block means all eight views exist.
        missingId: {
            id = R.id.btnCartCutleryMinus;
            // findChildViewById searches the descendants of rootView and skips rootView itself.
            ImageView btnCartCutleryMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnCartCutleryMinus == null) {
                break missingId;
            }
            id = R.id.btnCartCutleryPlus;
            ImageView btnCartCutleryPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnCartCutleryPlus == null) {
                break missingId;
            }
            id = R.id.ivCartCutlery;
            ImageView ivCartCutlery = ViewBindings.findChildViewById(rootView, id);
            if (ivCartCutlery == null) {
                break missingId;
            }
            id = R.id.tvCartCutleryCount;
            TextView tvCartCutleryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCutleryCount == null) {
                break missingId;
            }
            id = R.id.tvCartCutleryDescription;
            TextView tvCartCutleryDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCutleryDescription == null) {
                break missingId;
            }
            id = R.id.tvCartCutleryPrice;
            TextView tvCartCutleryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCutleryPrice == null) {
                break missingId;
            }
            id = R.id.tvCartCutleryPriceOld;
            TextView tvCartCutleryPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCutleryPriceOld == null) {
                break missingId;
            }
            id = R.id.tvCartCutleryTitle;
            TextView tvCartCutleryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCutleryTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
            // ClassCastException here instead of the named-ID error.
            return new RvCartCutleryBinding((LinearLayout) rootView, btnCartCutleryMinus, btnCartCutleryPlus, ivCartCutlery, tvCartCutleryCount, tvCartCutleryDescription, tvCartCutleryPrice, tvCartCutleryPriceOld, tvCartCutleryTitle);
        }
        // Example: if tvCartCutleryPriceOld is absent, the first six lookups succeed and id holds
        // R.id.tvCartCutleryPriceOld. The message then ends with that resource's
        // package:type/entry name, and tvCartCutleryTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
