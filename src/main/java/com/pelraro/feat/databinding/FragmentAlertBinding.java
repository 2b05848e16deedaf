/*
 * Binds the alert layout: a LinearLayout root holding two buttons, a title, a description and an
 * image. inflate creates the tree and bind looks up the five children by id in declaration order.
 * At the first missing view, bind breaks out of a labelled block and throws a NullPointerException
 * that names it.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;

/** View binding of layout fragment_alert, written as the generated one would be. */
public final class FragmentAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlertSecondary;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    private FragmentAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlertSecondary,
            @NonNull Button button, @NonNull TextView description, @NonNull ImageView imageView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAlertSecondary = btnAlertSecondary;
        this.button = button;
        this.description = description;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns this layout's root with the parent's layout
        // params. Attaching then happens by hand, and for that the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertBinding bind(@NonNull View rootView) {
        int id;
        // Only the breaks reach the code after this block, and the id they leave behind is the one
        // reported.
        missingId: {
            id = R.id.btnAlertSecondary;
            // Lookups search below the root only. The secondary button is checked first, so its
            // absence is reported even if other views are missing too.
            Button btnAlertSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnAlertSecondary == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Every view has passed its null check by this point. A root that is not a
            // LinearLayout fails this cast.
            return new FragmentAlertBinding((LinearLayout) rootView, btnAlertSecondary, button,
                    description, imageView, title);
        }
        // For example, if the image is missing, id holds R.id.imageView and the message ends with
        // id/imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
