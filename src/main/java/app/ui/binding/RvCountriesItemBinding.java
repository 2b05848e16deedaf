/*
 * Binds a country search result row, which inflates layout item_search_country_result: one
 * AppCompatTextView under a FrameLayout root. The inflate overloads create the row and pass its
 * root to bind. bind finds the text view and builds the binding, or throws a NullPointerException
 * naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout item_search_country_result, written as the generated one would be. */
public final class RvCountriesItemBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    private RvCountriesItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCountriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCountriesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name here differs from the class name, so editing this row means editing
        // item_search_country_result. attachToRoot is false, and addView below attaches the row
        // when asked.
        View root = inflater.inflate(R.layout.item_search_country_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCountriesItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            // findChildViewById searches the descendants of rootView, not rootView itself, so
            // titleText must be a child of the FrameLayout.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout; otherwise this throws a
            // ClassCastException.
            return new RvCountriesItemBinding((FrameLayout) rootView, titleText);
        }
        // getResourceName turns the saved ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
