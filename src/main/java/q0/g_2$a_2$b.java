package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bridge for the type of ComposeUiNode.SetLayoutDirection (a node setter of the LayoutDirection) under its obfuscated name. */
public interface g_2$a_2$b extends Function2<Object, Object, Unit> {
}
