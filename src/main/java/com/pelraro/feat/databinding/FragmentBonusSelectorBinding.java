/*
 * Binds the bonus selector layout: a LinearLayout root holding a MaterialButton, a text input, an
 * image, a Slider and a title. inflate creates the tree from fragment_bonus_selector and bind
 * looks up each child by id in a fixed order. At the first absent view, bind leaves a labelled
 * block and throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.pelraro.feat.R;

/** View binding of layout fragment_bonus_selector, written as the generated one would be. */
public final class FragmentBonusSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText etBonusSelectorEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Slider slider;

    @NonNull
    public final TextView titleTextView;

    private FragmentBonusSelectorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextInputEditText etBonusSelectorEditText, @NonNull ImageView imageView, @NonNull Slider slider, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.button = button;
        this.etBonusSelectorEditText = etBonusSelectorEditText;
        this.imageView = imageView;
        this.slider = slider;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBonusSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBonusSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params while returning the root itself. If attachToParent is true, the parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_bonus_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBonusSelectorBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.button;
            // The lookup searches only the root's descendants. A view with id button whose class
            // is not MaterialButton fails with ClassCastException instead of the missing-view
            // message.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.etBonusSelectorEditText;
            TextInputEditText etBonusSelectorEditText = ViewBindings.findChildViewById(rootView, id);
            if (etBonusSelectorEditText == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.slider;
            // For example, if the button, text field and image are found but there is no slider,
            // the block is left here and the message ends with id/slider.
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // All five views were found. The cast needs the layout's top view to be a
            // LinearLayout.
            return new FragmentBonusSelectorBinding((LinearLayout) rootView, button, etBonusSelectorEditText, imageView, slider, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
