/*
 * Parent contract: adjust requested bounds, and suspend while scrolling to a target.
 */
package app.ui.bringintoview;

import support.Bounds;
public interface BringIntoViewParent {
    Bounds adjustRect(Bounds bounds);

    Object scrollTo(ScrollTarget scrollTarget, kotlin.coroutines.Continuation continuation);
}
