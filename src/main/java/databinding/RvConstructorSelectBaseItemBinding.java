/*
 * Binds the base-selection row: a LinearLayout root that also serves as the layout field, plus a
 * radio button and two text views. The one-argument inflate builds a detached row, the
 * three-argument form can attach it to a parent, and both end in bind. bind stores each id in a
 * local before searching for it. Any failed lookup breaks out of the labeled block to a single
 * throw that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout rv_constructor_select_base_item, written as the generated one would be. */
public final class RvConstructorSelectBaseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView subtextView;

    @NonNull
    public final TextView textView;

    private RvConstructorSelectBaseItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull RadioButton radioButton, @NonNull TextView subtextView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.layout = layout;
        this.radioButton = radioButton;
        this.subtextView = subtextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvConstructorSelectBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvConstructorSelectBaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_constructor_select_base_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvConstructorSelectBaseItemBinding bind(@NonNull View rootView) {
        // id always holds the id being searched when a break occurs. For example, if radioButton
        // and subtextView are found but textView is not, id is R.id.textView and the message names
        // it.
        int id;
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.subtextView;
            TextView subtextView = rootView.findViewById(id);
            if (subtextView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as layout, so both fields refer
            // to the same LinearLayout and layout needs no lookup.
            return new RvConstructorSelectBaseItemBinding((LinearLayout) rootView, (LinearLayout) rootView, radioButton, subtextView, textView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
