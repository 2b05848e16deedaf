/*
 * Wraps the splash layout, whose only view the binding exposes is its FrameLayout root; inflate
 * builds the tree and bind checks and casts the root.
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

/** View binding of layout fragment_splash, written as the generated one would be. */
public final class FragmentSplashBinding implements ViewBinding {
    /**
     * The only state; getRoot returns it, and no child views are kept.
     */
    @NonNull
    private final FrameLayout rootView;

    private FragmentSplashBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root; attaching by hand afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // A null view would pass the cast without error, so this check keeps a binding from being
        // built around a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentSplashBinding((FrameLayout) rootView);
    }
}
