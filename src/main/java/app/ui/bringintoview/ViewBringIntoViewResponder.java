/*
 * Brings a child's bounds into view through a platform View: it gets bounds from the caller's
 * function, shifts them by offset, and asks the view to show the resulting rectangle. It never
 * suspends and returns kotlin.Unit.
 */
package app.ui.bringintoview;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.q0_2;

import layout.CartListener;
import support.Bounds;

public final class ViewBringIntoViewResponder implements BringIntoViewResponder {
    public final View view;

    public ViewBringIntoViewResponder(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override // app.ui.bringintoview.BringIntoViewResponder
    public final Object bringChildIntoView(CartListener cartListener, kotlin.jvm.functions.Function0<Bounds> function0, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        long offset = q0_2.P(cartListener);
        Bounds bounds = function0.invoke();
        // With no bounds there is nothing to show, but the call still completes with kotlin.Unit.
        if (bounds != null) {
            Bounds translated = bounds.translate(offset);
            // Casting truncates each float edge toward zero, e.g. left 10.7 becomes 10 and top
            // -0.5 becomes 0; false lets the view's parents scroll with animation.
            this.view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
