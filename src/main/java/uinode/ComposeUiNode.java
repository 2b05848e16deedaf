package uinode;

import kotlin.jvm.functions.Function2;

/**
 * Bridge for ComposeUiNode.Companion under a made-up name: the node constructor and the setters
 * of its measure policy, density, layout direction and view configuration.
 */
@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Object Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;

    public static final class Companion {
        private Companion() {
        }

        public static final ComposeLayoutNode.ComposeLayoutKey ConstructorKey = () -> q0.g_2.a_2.b_4.invoke();
        public static final ComposeLayoutNode.ComposeLayoutKey Constructor = ConstructorKey;
        public static final Function2 SetMeasurePolicy = q0.g_2.a_2.e_4;
        public static final Function2 SetDensity = q0.g_2.a_2.d_4;
        public static final Function2 SetLayoutDirection = q0.g_2.a_2.f;
        public static final Function2 SetViewConfiguration = q0.g_2.a_2.g;
    }
}
