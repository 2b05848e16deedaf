package uinode;

/** Bridge for the type of ComposeUiNode.Constructor (a node factory) under a made-up name. */
public interface ComposeLayoutKey extends q0.x_2$a {
}
