package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bridge for the type of ComposeUiNode.SetMeasurePolicy (a node setter of the MeasurePolicy) under its obfuscated name. */
public interface g_2$a_2$c extends Function2<Object, Object, Unit> {
}
