package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bridge for the type of ComposeUiNode.SetDensity (a node setter of the Density) under its obfuscated name. */
public interface g_2$a_2$a extends Function2<Object, Object, Unit> {
}
