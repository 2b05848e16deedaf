package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose's NoInspectorInfo as a field (Java sees the Kotlin property only through its getter). */
public final class InspectableValueKt {
    private InspectableValueKt() {
    }

    public static final Function1<Object, Unit> NoInspectorInfo =
            (Function1) androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo();
}
