package app.ui.bringintoview;

import core.Unit;
import support.Bounds;
import coroutines.context.Continuation;
import functions.Function0;
import layout.CartListener;

/**
 * Brings a child's bounds into view. The bounds are supplied lazily, and the call may suspend.
 */
public interface BringIntoViewResponder {
    Object bringChildIntoView(CartListener cartListener, Function0<Bounds> function0, Continuation<? super Unit> continuation);
}
