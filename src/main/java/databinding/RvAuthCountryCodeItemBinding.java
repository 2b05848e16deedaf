/*
 * Binds the views of one country-code list row. inflate builds the row from its layout and hands
 * it to bind, which finds the title, subtitle, caption and layout children by ID and wraps them
 * with the root ConstraintLayout. bind throws a NullPointerException naming the first missing ID,
 * so a layout edit that drops or renames one of these views fails when the row is bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/**
 * View binding of layout rv_auth_country_code_item (a country row: flag, name, dialling prefix),
 * written as the generated one would be; the adapter's view holder binds it through its own factory.
 */
public final class RvAuthCountryCodeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The parameter order is title, subtitle, caption, layout, which bind follows. The order of
     * the assignments inside does not matter.
     */
    public RvAuthCountryCodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView caption, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.caption = caption;
        this.layout = layout;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvAuthCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached, with parent only supplying layout params. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.rv_auth_country_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvAuthCountryCodeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it still holds the ID that was not found.
        // The checks run title, subtitle, caption, layout and stop at the first null.
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.caption;
            AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new RvAuthCountryCodeItemBinding((ConstraintLayout) rootView, title, subtitle, caption, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
