/*
 * Binding for a single-button layout: bind looks up the action button by its id under the given
 * root and keeps both, and getRoot hands that root back.
 */
package app.ui.binding;

import android.view.View;
import com.pelraro.feat.R;

import bindings.ViewBindingMarker;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBindingMarker {

    public final MaterialButton actionButton;

    public ButtonBinding(MaterialButton actionButton) {
        this.actionButton = actionButton;
    }

    /**
     * Set only by the two-argument constructor; an instance made with the one-argument constructor
     * returns null from getRoot.
     */
    private View rootView;

    public ButtonBinding(View rootView, MaterialButton actionButton) {
        this(actionButton);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds dialog_contact_us's views, as a generated binding does. */
    public static ButtonBinding bind(View rootView) {
        return new ButtonBinding(rootView, rootView.findViewById(R.id.action_button));
    }
}
