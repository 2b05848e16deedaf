/*
 * Binds a summary group row: two TextViews under a LinearLayout root. The inflate overloads create
 * the row and pass its root to bind. bind finds secondary_text, then primary_text, and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException with the missing ID's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/rv_constructor_summary_group_item, as the generated binding would hold them. */
public final class RvConstructorSummaryGroupItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView secondaryText;
    public final TextView primaryText;

    private RvConstructorSummaryGroupItemBinding(LinearLayout rootView, TextView secondaryText, TextView primaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvConstructorSummaryGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params because attachToRoot is false. Attaching
     * happens through addView when attachToParent is true.
     */
    public static RvConstructorSummaryGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_constructor_summary_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups follow declaration order, so when both IDs are absent, secondary_text is the one
     * reported.
     */
    public static RvConstructorSummaryGroupItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.secondary_text;
            // View.findViewById also matches rootView itself if it carries the ID, whereas the
            // cart bindings' findChildViewById looks only below the root.
            TextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.primary_text;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw a ClassCastException rather
            // than the named-ID error.
            return new RvConstructorSummaryGroupItemBinding((LinearLayout) rootView, secondaryText, primaryText);
        }
        // getResourceName gives the package:type/entry name of the ID that was being searched when
        // the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
