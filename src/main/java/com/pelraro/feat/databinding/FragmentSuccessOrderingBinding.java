/*
 * Holds typed references to the views of layout frag_success_ordering: a LinearLayout root with a
 * button and a text view. inflate builds the tree and passes its root to bind, which looks up both
 * views and throws if either is missing, so a returned binding always has both fields set.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout frag_success_ordering, written as the generated one would be. */
public final class FragmentSuccessOrderingBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    private FragmentSuccessOrderingBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessOrderingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessOrderingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is frag_success_ordering; attach stays false so the call returns its
        // root, and attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_success_ordering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuccessOrderingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when button is missing the block exits with id still
        // R.id.button and textView is never looked up.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new FragmentSuccessOrderingBinding((LinearLayout) rootView, button, textView);
        }
        // The resource name of the missing id, for example one ending in "id/textView", makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
