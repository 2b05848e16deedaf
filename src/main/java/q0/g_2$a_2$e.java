package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bridge for the type of ComposeUiNode.SetViewConfiguration (a node setter of the ViewConfiguration) under its obfuscated name. */
public interface g_2$a_2$e extends Function2<Object, Object, Unit> {
}
