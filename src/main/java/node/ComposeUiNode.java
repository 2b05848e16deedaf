package node;

import kotlin.jvm.functions.Function2;

/** Bridge for ComposeUiNode.Companion under a made-up name (as uinode.ComposeUiNode), with the names these files read. */
@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Object Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;

    public static final class Companion {
        private Companion() {
        }

        public static final LayoutNode.ComposeLayoutKey Constructor = () -> q0.g_2.a_2.b_4.invoke();
        public static final LayoutNode.ComposeLayoutKey constructorKey = Constructor;
        public static final Function2 SetMeasurePolicy = q0.g_2.a_2.e_4;
        public static final Function2 SetDensity = q0.g_2.a_2.d_4;
        public static final Function2 SetLayoutDirection = q0.g_2.a_2.f;
        public static final Function2 SetViewConfiguration = q0.g_2.a_2.g;
        public static final Function2 setMeasurePolicy = SetMeasurePolicy;
        public static final Function2 setDensity = SetDensity;
        public static final Function2 setLayoutDirection = SetLayoutDirection;
        /** Misnamed: the setter of the view configuration. */
        public static final Function2 setCompositeKeyHash = SetViewConfiguration;
        public static final Function2 SetMeasurePolicyKey = SetMeasurePolicy;
        public static final Function2 SetDensityKey = SetDensity;
        public static final Function2 SetLayoutDirectionKey = SetLayoutDirection;
        public static final Function2 SetCompositeKeyHashKey = SetViewConfiguration;
    }
}
