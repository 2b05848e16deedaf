/*
 * Binds the modifier header, a FrameLayout holding a nested icon holder and a text view. bind
 * locates the iconHolder include, binds it through the icon holder's own bind, then finds
 * textView. As in the footer, id tracks the current lookup, so a missing view exits the labeled
 * block into one throw naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout view_constructor_select_modifier_header, written as the generated one would be. */
public final class ViewConstructorSelectModifierHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewConstructorSelectIconHolderBinding iconHolder;

    @NonNull
    public final TextView textView;

    /**
     * The FrameLayout root is kept private and returned by getRoot, while iconHolder is exposed as
     * a binding rather than a view.
     */
    private ViewConstructorSelectModifierHeaderBinding(@NonNull FrameLayout rootView, @NonNull ViewConstructorSelectIconHolderBinding iconHolder, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconHolder = iconHolder;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConstructorSelectModifierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConstructorSelectModifierHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_constructor_select_modifier_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConstructorSelectModifierHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconHolder;
            View iconHolderRoot = rootView.findViewById(id);
            if (iconHolderRoot == null) {
                break missingId;
            }
            ViewConstructorSelectIconHolderBinding iconHolder = ViewConstructorSelectIconHolderBinding.bind(iconHolderRoot);
            // R.id.textView is also used by the base-selection row, but the search here covers
            // only this header's subtree, so the two do not collide.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails at this cast, after both children were found.
            return new ViewConstructorSelectModifierHeaderBinding((FrameLayout) rootView, iconHolder, textView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
