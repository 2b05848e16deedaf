/*
 * Gives typed access to the views of layout fragment_constructor_select: a MaterialButton, an
 * ImageView, a ViewPager2, a TabLayout and a TextView under a LinearLayout root. inflate creates
 * the layout and passes its root to bind. bind looks up the five views in a fixed order and either
 * returns a binding holding all of them or throws for the first one missing. The fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pelraro.feat.R;

/** View binding of layout fragment_constructor_select, written as the generated one would be. */
public final class FragmentConstructorSelectBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    private FragmentConstructorSelectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull ImageView buttonBack, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.buttonBack = buttonBack;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConstructorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * During inflation the parent only lends LayoutParams. The view joins the parent through
     * addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentConstructorSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_constructor_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConstructorSelectBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view. For
        // instance, if pager is absent, id is R.id.pager and the message ends with that resource's
        // name.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.buttonBack;
            ImageView buttonBack = rootView.findViewById(id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after all five views are found, so a root of another
            // type throws ClassCastException rather than NullPointerException.
            return new FragmentConstructorSelectBinding((LinearLayout) rootView, button, buttonBack, pager, tabLayout, titleView);
        }
        // Reached only through a break out of the labeled block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
