package q0;

import kotlin.jvm.functions.Function0;

/** Bridge for the type of ComposeUiNode.Constructor (a node factory) under its obfuscated name. */
public interface x_2$a extends Function0<Object> {
}
