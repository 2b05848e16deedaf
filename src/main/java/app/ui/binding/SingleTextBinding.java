/*
 * Holds one text view label, assigned at construction and never changed afterwards.
 */
package app.ui.binding;

import android.widget.TextView;

import bindings.ViewBindingMarker;

public final class SingleTextBinding implements ViewBindingMarker {

    public final TextView label;

    public SingleTextBinding(TextView label) {
        this.label = label;
    }

}
