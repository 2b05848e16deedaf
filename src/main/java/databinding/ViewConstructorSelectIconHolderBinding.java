/*
 * Wraps the icon holder layout, a lone ImageView, so the binding is just a typed handle on its
 * root. The modifier header and footer bindings call bind on the view found at their iconHolder
 * id, which makes this class the leaf of that nested chain.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout view_constructor_select_icon_holder, written as the generated one would be. */
public final class ViewConstructorSelectIconHolderBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ViewConstructorSelectIconHolderBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConstructorSelectIconHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConstructorSelectIconHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_constructor_select_icon_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConstructorSelectIconHolderBinding bind(@NonNull View rootView) {
        // A null root is rejected here before the cast. A root that is not an ImageView, such as
        // an include whose layout changed, throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewConstructorSelectIconHolderBinding((ImageView) rootView);
    }
}
