/*
 * Exposes androidx ComposeUiNode's constructor and four setters as static fields typed on this
 * file's own interfaces; each setter is bound once at class initialisation, while the constructor
 * is looked up on every call.
 */
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for ComposeUiNode.Companion under made-up names: the node constructor and the setters of
 * its measure policy, density, layout direction and view configuration (as q0.g_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    // All four setter interfaces have the same shape, so only a field's declared type tells them
    // apart; the compiler will not catch a swapped setter.
    public interface MeasurePolicySetter extends Function2<Object, Object, Unit> {
    }

    public interface DensitySetter extends Function2<Object, Object, Unit> {
    }

    public interface LayoutDirectionSetter extends Function2<Object, Object, Unit> {
    }

    public interface ViewConfigurationSetter extends Function2<Object, Object, Unit> {
    }

    // Only turns a raw Function2 into Function2<Object, Object, Unit> through an unchecked
    // conversion, so the invoke references below compile; nothing changes at run time.
    private static Function2<Object, Object, Unit> setter(Function2 real) {
        return real;
    }

    // Calls getConstructor on every invocation rather than keeping the first result.
    public static final LayoutNodeFactory constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final MeasurePolicySetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
    public static final DensitySetter setDensity = setter(ComposeUiNode.Companion.getSetDensity())::invoke;
    public static final LayoutDirectionSetter setLayoutDirection = setter(ComposeUiNode.Companion.getSetLayoutDirection())::invoke;
    public static final ViewConfigurationSetter setViewConfiguration = setter(ComposeUiNode.Companion.getSetViewConfiguration())::invoke;
}
