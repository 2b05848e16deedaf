/*
 * Binds the modifier footer, a LinearLayout holding a nested icon holder, a front image, a name,
 * and description and price texts. It is reached either through its own inflate or, in the
 * modifier row, through bind on the included footer root. bind first resolves the icon-holder
 * include and binds it, then finds the four plain views. Each time it sets id before the search,
 * so a failed lookup can jump out of the labeled block to one shared throw naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout view_constructor_select_modifier_footer, written as the generated one would be. */
public final class ViewConstructorSelectModifierFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view; its root ImageView is reached through
     * iconHolder.getRoot().
     */
    @NonNull
    public final ViewConstructorSelectIconHolderBinding iconHolder;

    @NonNull
    public final ImageView ivConstructorSelectModifierItemFront;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvConstructorSelectModifierItemDescriptionTextFront;

    @NonNull
    public final TextView tvConstructorSelectModifierItemPriceFront;

    private ViewConstructorSelectModifierFooterBinding(@NonNull LinearLayout rootView, @NonNull ViewConstructorSelectIconHolderBinding iconHolder, @NonNull ImageView ivConstructorSelectModifierItemFront, @NonNull TextView name, @NonNull TextView tvConstructorSelectModifierItemDescriptionTextFront, @NonNull TextView tvConstructorSelectModifierItemPriceFront) {
        this.rootView = rootView;
        this.iconHolder = iconHolder;
        this.ivConstructorSelectModifierItemFront = ivConstructorSelectModifierItemFront;
        this.name = name;
        this.tvConstructorSelectModifierItemDescriptionTextFront = tvConstructorSelectModifierItemDescriptionTextFront;
        this.tvConstructorSelectModifierItemPriceFront = tvConstructorSelectModifierItemPriceFront;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConstructorSelectModifierFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConstructorSelectModifierFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_constructor_select_modifier_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConstructorSelectModifierFooterBinding bind(@NonNull View rootView) {
        // id is declared without a value but is assigned before every break, so it is always set
        // when the throw after the block reads it.
        int id;
        missingId: {
            id = R.id.iconHolder;
            View iconHolderRoot = rootView.findViewById(id);
            if (iconHolderRoot == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a non-ImageView at iconHolder
            // fails with ClassCastException even if a later view is also missing.
            ViewConstructorSelectIconHolderBinding iconHolder = ViewConstructorSelectIconHolderBinding.bind(iconHolderRoot);
            id = R.id.ivConstructorSelectModifierItemFront;
            ImageView ivConstructorSelectModifierItemFront = rootView.findViewById(id);
            if (ivConstructorSelectModifierItemFront == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tvConstructorSelectModifierItemDescriptionTextFront;
            TextView tvConstructorSelectModifierItemDescriptionTextFront = rootView.findViewById(id);
            if (tvConstructorSelectModifierItemDescriptionTextFront == null) {
                break missingId;
            }
            // Price is the last check, so reaching the constructor means all five lookups returned
            // views.
            id = R.id.tvConstructorSelectModifierItemPriceFront;
            TextView tvConstructorSelectModifierItemPriceFront = rootView.findViewById(id);
            if (tvConstructorSelectModifierItemPriceFront == null) {
                break missingId;
            }
            return new ViewConstructorSelectModifierFooterBinding((LinearLayout) rootView, iconHolder, ivConstructorSelectModifierItemFront, name, tvConstructorSelectModifierItemDescriptionTextFront, tvConstructorSelectModifierItemPriceFront);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // concat builds the same message as string addition would, and getResourceName turns the
        // int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
