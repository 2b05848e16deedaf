/*
 * Wraps the fragment_auth_main layout, whose FrameLayout root is itself the authRoot container.
 * inflate builds the tree and bind checks and casts it, with no child lookups.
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

/** View binding of layout fragment_auth_main, written as the generated one would be. */
public final class FragmentAuthMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout authRoot;

    private FragmentAuthMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authRoot) {
        this.rootView = rootView;
        this.authRoot = authRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only and the root is attached by hand, so bind always
        // gets the root. If attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_auth_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthMainBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so this check keeps a binding of nulls from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both fields point at the same view, and a root of another type fails the cast.
        return new FragmentAuthMainBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
