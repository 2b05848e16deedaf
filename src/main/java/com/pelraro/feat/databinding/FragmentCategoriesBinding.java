/*
 * Binds the categories layout. inflate creates R.layout.fragment_categories and adds it to the
 * parent only when asked. bind looks up the single RecyclerView and throws a NullPointerException
 * naming the id's resource when that view is absent.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_categories, as the generated binding would hold them. */
public final class FragmentCategoriesBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentCategoriesBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated unattached and added afterwards. parent may be null only when
     * attachToParent is false, because addView is called on it.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoriesBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentCategoriesBinding((FrameLayout) rootView, recyclerView);
    }
}
