/*
 * Binds R.layout.frag_constructor, whose FrameLayout root holds a FrameLayout with id container.
 * bind stores the id before the lookup and breaks out of a labeled block when the view is missing.
 * The code after the block therefore knows which id failed and reports its resource name.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/frag_constructor, as the generated binding would hold them. */
public final class FragmentConstructorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;

    private FragmentConstructorBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and gets no LayoutParams
     * from a parent.
     */
    public static FragmentConstructorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConstructorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_constructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConstructorBinding bind(View rootView) {
        // Set before the lookup. After the block it still holds the id that came back null.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            return new FragmentConstructorBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through the break, since the block otherwise returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
