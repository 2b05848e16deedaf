/*
 * Binds layout rv_constructor_select_vp_item, whose root is itself a RecyclerView with no children
 * to look up. inflate creates that view and bind wraps it, so getRoot and itemList both refer to
 * the same RecyclerView.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** View binding of layout rv_constructor_select_vp_item, written as the generated one would be. */
public final class RvConstructorSelectVpItemBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final RecyclerView itemList;

    private RvConstructorSelectVpItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvConstructorSelectVpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvConstructorSelectVpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_constructor_select_vp_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvConstructorSelectVpItemBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView, rather than producing a binding with
        // null fields; a root that is not a RecyclerView fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RvConstructorSelectVpItemBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
