/*
 * Binds layout fragment_account_navigator, whose only bound view is its root FrameLayout. bind
 * does no child lookup. It checks rootView for null and uses that one view both as the root and as
 * contentContainer.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout fragment_account_navigator, written as the generated one would be. */
public final class FragmentCyvoRioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, not a child, so content added here goes directly into the root.
     */
    @NonNull
    public final FrameLayout contentContainer;

    private FragmentCyvoRioBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyvoRioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyvoRioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyvoRioBinding bind(@NonNull View rootView) {
        // Throws with the message "rootView" when called with null, which the annotation alone
        // does not prevent.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both casts act on the same view, so a root that is not a FrameLayout throws
        // ClassCastException before any binding exists.
        return new FragmentCyvoRioBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
