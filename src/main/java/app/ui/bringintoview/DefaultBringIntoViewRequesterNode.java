/*
 * Concrete requester node adding nothing, so composition can create, remember and register it.
 */
package app.ui.bringintoview;

public final class DefaultBringIntoViewRequesterNode extends BringIntoViewRequesterNode {
    public DefaultBringIntoViewRequesterNode(ViewBringIntoViewResponder viewBringIntoViewResponder) {
        super(viewBringIntoViewResponder);
    }
}
