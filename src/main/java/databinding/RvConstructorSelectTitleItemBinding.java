/*
 * Wraps the title row, whose whole layout is a single TextView, so the binding holds only that
 * root and bind does no child lookups. inflate creates the view and can attach it to a parent
 * before binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout rv_constructor_select_title_item, written as the generated one would be. */
public final class RvConstructorSelectTitleItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private RvConstructorSelectTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvConstructorSelectTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvConstructorSelectTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_constructor_select_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvConstructorSelectTitleItemBinding bind(@NonNull View rootView) {
        // The explicit check rejects a null rootView with a message naming the argument. A
        // non-null root of another type fails at the TextView cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RvConstructorSelectTitleItemBinding((TextView) rootView);
    }
}
