/*
 * Binds layout fragment_main: an ImageButton, two FrameLayouts and a BottomNavigationView under a
 * LinearLayout root. bind resolves the four ids through ViewBindings.findChildViewById in a fixed
 * order. A labeled block lets the first null fall through to one shared throw that names the id.
 * The helper searches only the subtrees of the root's children, so nested views are found, but the
 * root itself never counts as a match.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelraro.feat.R;

/** View binding of layout fragment_main, written as the generated one would be. */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final BottomNavigationView navigationBar;

    /**
     * Private, so bind is the only way to construct one, after all four views are found.
     */
    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addButton,
            @NonNull FrameLayout container, @NonNull FrameLayout fragmentContainer,
            @NonNull BottomNavigationView navigationBar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root comes back detached.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and a non-null parent only supplies LayoutParams
        // here. addView below then needs a parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved. After a break it still holds that id for the message.
        int id;
        missingId: {
            id = R.id.addButton;
            ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // R.id.container and R.id.fragmentContainer are separate ids, so the layout must
            // contain both views.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.navigationBar;
            BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // The LinearLayout cast is reached only after all four lookups succeed.
            return new FragmentMainBinding((LinearLayout) rootView, addButton, container,
                    fragmentContainer, navigationBar);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
