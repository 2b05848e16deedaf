/*
 * Base modifier node that tracks what a bring-into-view request needs: the responder read from
 * bringIntoViewLocal when modifier locals initialize, and the latest layout coordinates from
 * onGloballyPositioned. getAttachedCoordinates hands those coordinates out only while they are
 * still attached.
 */
package app.ui.bringintoview;

import layout.CartListener;
import layout.LayoutAwareModifierNode;
import modifierlocal.ModifierLocalModifierNode;
import modifierlocal.ModifierLocalReadScope;

public abstract class BringIntoViewRequesterNode implements ModifierLocalModifierNode, LayoutAwareModifierNode {
    /**
     * Given at construction and never reassigned, unlike the responder read from the modifier
     * local.
     */
    public final BringIntoViewResponder defaultResponder;
    public BringIntoViewResponder bringIntoViewResponder;
    /**
     * Null until the first global positioning callback; replaced on each later one.
     */
    public CartListener coordinates;

    public BringIntoViewRequesterNode(ViewBringIntoViewResponder viewBringIntoViewResponder) {
        this.defaultResponder = viewBringIntoViewResponder;
    }

    @Override // modifierlocal.ModifierLocalModifierNode
    public final void onInitializeModifierLocals(ModifierLocalReadScope modifierLocalReadScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifierLocalReadScope, "scope");
        this.bringIntoViewResponder = modifierLocalReadScope.getModifierLocal(BringIntoViewModifierLocal.bringIntoViewLocal);
    }

    public final CartListener getAttachedCoordinates() {
        CartListener cartListener = this.coordinates;
        // Stale coordinates that have detached yield null, the same as never having been
        // positioned.
        if (cartListener != null && cartListener.isAttached()) {
            return cartListener;
        }
        return null;
    }

    @Override // layout.LayoutAwareModifierNode
    public final void onGloballyPositioned(CartListener cartListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartListener, "coordinates");
        this.coordinates = cartListener;
    }
}
