/*
 * Creates the country row binding from a view holder's item view. It checks the three text
 * children and then the tappable layout, in that order. It stops at the first one not found.
 */
package auth.countrycode.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.RvAuthCountryCodeItemBinding;

/** Binds a country row view holder's view, failing when a required child view is missing. */
public final class CountryItemBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
        View root = viewHolder.itemView;
        // id is set before each lookup, so on failure it still holds the id of the child that was
        // not found.
        int id = 2131362847;
        AppCompatTextView title = ViewBindings.findChildViewById(root, 2131362847);
        if (title != null) {
            id = 2131362848;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(root, 2131362848);
            if (subtitle != null) {
                id = 2131362849;
                AppCompatTextView caption = ViewBindings.findChildViewById(root, 2131362849);
                if (caption != null) {
                    id = 2131363069;
                    // This child must be present; it is the row the adapter listens to for taps.
                    LinearLayout layout = ViewBindings.findChildViewById(root, 2131363069);
                    if (layout != null) {
                        // The root is cast to ConstraintLayout, so a row whose root is of another
                        // type fails here with ClassCastException.
                        return new RvAuthCountryCodeItemBinding((ConstraintLayout) root, title, subtitle, caption, layout);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; resolving the id to its resource name makes
        // the message say which child was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arity goes to Kotlin's Lambda; CountryAdapter passes 1, matching the single view-holder
     * argument of invoke.
     */
    public CountryItemBindingFactory(int arity) {
        super(arity);
    }
}
