package node;

/** Bridge for LayoutNode under a made-up name: {@link ComposeLayoutKey} is the type of its constructor (a node factory). */
public final class LayoutNode {
    private LayoutNode() {
    }

    public interface ComposeLayoutKey extends uinode.ComposeLayoutKey {
    }
}
