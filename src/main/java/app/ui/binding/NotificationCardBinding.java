/*
 * Builds a card layout's binding from a material card root plus nested bindings for its header and
 * footer sections, so callers reach the inner views through those child bindings.
 */
package app.ui.binding;

import bindings.ViewBindingMarker;

import com.google.android.material.card.MaterialCardView;

public final class NotificationCardBinding implements ViewBindingMarker {

    public final MaterialCardView rootView;

    public final LinearHeaderBinding headerView;

    public final ModifierFrontBinding footerView;

    public NotificationCardBinding(MaterialCardView rootView, LinearHeaderBinding headerView,
            ModifierFrontBinding footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.footerView = footerView;
    }

}
