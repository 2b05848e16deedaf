/*
 * Binding for a layout whose only view is a caption text view, which therefore also serves as the
 * layout's root.
 */
package app.ui.binding;

import android.widget.TextView;

import bindings.ViewBindingMarker;

public final class CaptionBinding2 implements ViewBindingMarker {

    public final TextView captionText;

    public CaptionBinding2(TextView captionText) {
        this.captionText = captionText;
    }

    /** The row is the caption itself (rv_delivery_address_selection_item). */
    @Override
    public TextView getRoot() {
        return captionText;
    }

}
