/*
 * Requests that given bounds be shown, suspending until the request completes.
 */
package app.ui.bringintoview;

import support.Bounds;
public interface RectRequester {
    Object bringRectIntoView(Bounds bounds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
