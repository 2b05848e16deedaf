/*
 * Finds the five child views of the time picker layout and holds them, with the LinearLayout root,
 * in final public fields. The inflate methods inflate the layout and pass its root to bind. bind
 * can also be called directly on a root that is already inflated. bind checks each id in a fixed
 * order and throws on the first child it cannot find, so an instance exists only when every view
 * was found.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.feat.R;
import com.pelraro.feat.utils.view.datetimepicker.FeatDateTimePicker;

/** View binding of layout fragment_time_picker, written as the generated one would be. */
public final class FragmentTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout llTimePickerContent;

    @NonNull
    public final ProgressBar pbTimePickerProgress;

    @NonNull
    public final FeatDateTimePicker picker;

    /**
     * Private, so bind is the only way to get an instance, and every field is set once with a view
     * that was found.
     */
    private FragmentTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull ImageView closeButton,
            @NonNull LinearLayout llTimePickerContent, @NonNull ProgressBar pbTimePickerProgress, @NonNull FeatDateTimePicker picker) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.llTimePickerContent = llTimePickerContent;
        this.pbTimePickerProgress = pbTimePickerProgress;
        this.picker = picker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies the root's layout params and the root,
        // not parent, is returned; the add is then done by hand. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the last id tried, so the message below names the first
        // missing view in this order. With button found but close_button absent, it names
        // close_button.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.llTimePickerContent;
            LinearLayout llTimePickerContent = ViewBindings.findChildViewById(rootView, id);
            if (llTimePickerContent == null) {
                break missingId;
            }
            id = R.id.pbTimePickerProgress;
            ProgressBar pbTimePickerProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbTimePickerProgress == null) {
                break missingId;
            }
            id = R.id.picker;
            FeatDateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentTimePickerBinding((LinearLayout) rootView, button, closeButton, llTimePickerContent,
                    pbTimePickerProgress, picker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
