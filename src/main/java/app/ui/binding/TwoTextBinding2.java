/*
 * Holds two text views, a primary and a secondary one, passed in together and kept final for the
 * binding's lifetime.
 */
package app.ui.binding;

import android.widget.TextView;

import bindings.ViewBindingMarker;

public final class TwoTextBinding2 implements ViewBindingMarker {

    public final TextView primaryText;

    public final TextView secondaryText;

    public TwoTextBinding2(TextView primaryText, TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
