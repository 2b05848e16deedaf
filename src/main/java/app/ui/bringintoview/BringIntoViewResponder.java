/*
 * Contract for bringing a child into view: given its coordinates and a function supplying bounds,
 * suspend until done.
 */
package app.ui.bringintoview;

import support.Bounds;
import layout.CartListener;

public interface BringIntoViewResponder {
    Object bringChildIntoView(CartListener cartListener, kotlin.jvm.functions.Function0<Bounds> function0, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
