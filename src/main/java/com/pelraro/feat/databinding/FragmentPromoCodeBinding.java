/*
 * Holds typed references to the views of the promo-code layout: a root LinearLayout with a
 * progress button, an edit text, its input layout and an image. An instance comes from inflate,
 * which builds the view tree and passes its root to bind, or from bind on a tree already inflated.
 * bind looks up each view and either returns a binding with every field set or throws. All fields
 * are final, so one instance stays tied to one view tree.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.MaterialProgressButton;

/** View binding of layout fragment_promo_code, written as the generated one would be. */
public final class FragmentPromoCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialProgressButton button;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextInputLayout inputLayout;

    private FragmentPromoCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialProgressButton button, @NonNull TextInputEditText editText, @NonNull ImageView imageView, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root, not the parent,
        // which is what bind needs; the parent still supplies layout params, and attaching is done
        // by hand next. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // not found, and the views after it are never looked up.
        missingId: {
            id = R.id.button;
            MaterialProgressButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.editText;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            return new FragmentPromoCodeBinding((LinearLayout) rootView, button, editText, imageView, inputLayout);
        }
        // For example, if editText is missing, id still holds R.id.editText here and the message
        // ends with that resource's name, such as "...:id/editText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
