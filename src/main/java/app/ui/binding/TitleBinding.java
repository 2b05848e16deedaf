/*
 * Holds a single title text view, set once by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import bindings.ViewBindingMarker;

public final class TitleBinding implements ViewBindingMarker {

    public final TextView titleText;

    public TitleBinding(TextView titleText) {
        this.titleText = titleText;
    }

}
