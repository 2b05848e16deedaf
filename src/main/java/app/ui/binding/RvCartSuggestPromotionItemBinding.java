/*
 * Binds the cart row that suggests a promotion: two TextViews under a LinearLayout root. The
 * inflate overloads inflate that layout and call bind on the root. bind finds both texts in order
 * and builds the binding. If either is missing, it throws a NullPointerException naming that
 * view's ID.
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

/** View binding of layout rv_cart_suggest_promotion_item, written as the generated one would be. */
public final class RvCartSuggestPromotionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCartSuggestPromotionButton;

    @NonNull
    public final TextView tvCartSuggestPromotionText;

    /**
     * Only bind reaches this, after both lookups have returned non-null views.
     */
    private RvCartSuggestPromotionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCartSuggestPromotionButton, @NonNull TextView tvCartSuggestPromotionText) {
        this.rootView = rootView;
        this.tvCartSuggestPromotionButton = tvCartSuggestPromotionButton;
        this.tvCartSuggestPromotionText = tvCartSuggestPromotionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCartSuggestPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no layout params to land in until a
        // container adds the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCartSuggestPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes layout params, and the row joins the
        // parent only through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_cart_suggest_promotion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCartSuggestPromotionItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block. The return inside is reached only when both
        // texts were found.
        missingId: {
            id = R.id.tvCartSuggestPromotionButton;
            // findChildViewById searches the descendants of rootView and skips rootView itself.
            TextView tvCartSuggestPromotionButton = ViewBindings.findChildViewById(rootView, id);
            if (tvCartSuggestPromotionButton == null) {
                break missingId;
            }
            // If this second lookup fails, id has already moved to
            // R.id.tvCartSuggestPromotionText, so the message names the text view and not the
            // button.
            id = R.id.tvCartSuggestPromotionText;
            TextView tvCartSuggestPromotionText = ViewBindings.findChildViewById(rootView, id);
            if (tvCartSuggestPromotionText == null) {
                break missingId;
            }
            return new RvCartSuggestPromotionItemBinding((LinearLayout) rootView, tvCartSuggestPromotionButton, tvCartSuggestPromotionText);
        }
        // The saved id is turned into its package:type/entry resource name so the exception
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
