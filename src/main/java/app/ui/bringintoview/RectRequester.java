package app.ui.bringintoview;

import core.Unit;
import support.Bounds;
import coroutines.context.Continuation;

/**
 * Requests that the given bounds be brought into view; the call may suspend.
 */
public interface RectRequester {
    Object bringRectIntoView(Bounds bounds, Continuation<? super Unit> continuation);
}
