package uinode;

/** Bridge for LayoutNode under a made-up name: {@link ComposeLayoutKey} is the type of its constructor. */
public final class ComposeLayoutNode {
    private ComposeLayoutNode() {
    }

    public interface ComposeLayoutKey extends node.LayoutNode.ComposeLayoutKey {
    }
}
