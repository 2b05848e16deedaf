/*
 * Binds the views of layout fragment_countries_search. inflate creates the layout, and bind finds
 * the four required views under the root LinearLayout, building the binding only if all four are
 * present and otherwise throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_countries_search, written as the generated one would be. */
public final class FragmentEvriVexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final RecyclerView rvEvriVex;

    @NonNull
    public final LinearLayout llEvriVexPlaceholder;

    private FragmentEvriVexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView clearIcon, @NonNull AppCompatEditText searchField, @NonNull RecyclerView rvEvriVex, @NonNull LinearLayout llEvriVexPlaceholder) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.searchField = searchField;
        this.rvEvriVex = rvEvriVex;
        this.llEvriVexPlaceholder = llEvriVexPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvriVexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvriVexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout's own root; a true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_countries_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvriVexBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any lookup returning null breaks out to the throw below, with id still
        // set to that lookup's id.
        missingId: {
            id = R.id.clearIcon;
            // findChildViewById searches only below the root, never the root view itself.
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.searchField;
            AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }
            id = R.id.rvEvriVex;
            RecyclerView rvEvriVex = ViewBindings.findChildViewById(rootView, id);
            if (rvEvriVex == null) {
                break missingId;
            }
            id = R.id.llEvriVexPlaceholder;
            LinearLayout llEvriVexPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llEvriVexPlaceholder == null) {
                break missingId;
            }
            // Reached only when all four views exist; the root must be a LinearLayout or the cast
            // throws a ClassCastException.
            return new FragmentEvriVexBinding((LinearLayout) rootView, clearIcon, searchField, rvEvriVex, llEvriVexPlaceholder);
        }
        // Reports the first missing id in lookup order. For example, a layout without the
        // placeholder fails last, after the other three were found, and names
        // id/llEvriVexPlaceholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
