package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Bridge for the type of NoInspectorInfo (an inspector-info builder) under its obfuscated name. */
public interface l0_2$a extends Function1<InspectorInfo, Unit> {
}
