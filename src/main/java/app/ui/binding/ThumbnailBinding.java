/*
 * Immutable holder for a list row made of an icon image and three text views (title, subtitle and
 * time), all passed in at construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import bindings.ViewBindingMarker;

public final class ThumbnailBinding implements ViewBindingMarker {

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public ThumbnailBinding(ImageView iconView, TextView titleText, TextView subtitleText,
            TextView timeText) {
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

}
