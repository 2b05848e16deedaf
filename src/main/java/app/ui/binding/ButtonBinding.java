package app.ui.binding;

import bindings.ViewBindingMarker;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a single action button. The reference never changes after construction.
 */
public final class ButtonBinding implements ViewBindingMarker {

    public final MaterialButton actionButton;

    public ButtonBinding(MaterialButton actionButton) {
        this.actionButton = actionButton;
    }

}
