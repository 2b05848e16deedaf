/*
 * Gives a constructor key and four setter keys as static fields of Companion; the remaining fields
 * are aliases holding the very same objects under other names, and the nested interfaces give each
 * key its own type.
 */
package node;

import kotlin.jvm.functions.Function2;

/** Bridge for ComposeUiNode.Companion under a made-up name (as uinode.ComposeUiNode), with the names these files read. */
@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    /**
     * Unlike Companion.Constructor, this holds androidx's Companion object itself, not a node
     * factory; the two share a name but not a type.
     */
    public static final Object Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The lambda reads q0.g_2.a_2.b_4 each time it runs, not when the class loads.
         */
        public static final uinode.ComposeLayoutNode.ComposeLayoutKey Constructor = () -> q0.g_2.a_2.b_4.invoke();
        /**
         * Static fields initialise in textual order and a forward reference is a compile error, so
         * every alias must stay below the field it copies.
         */
        public static final LayoutNode.ComposeLayoutKey constructorKey = Constructor;
        /**
         * A bound method reference reads its receiver once, when Companion initialises, and throws
         * NullPointerException at that point if it is null.
         */
        public static final SetMeasurePolicyKey SetMeasurePolicy = q0.g_2.a_2.e_4::invoke;
        public static final SetDensityKey SetDensity = q0.g_2.a_2.d_4::invoke;
        public static final SetLayoutDirectionKey SetLayoutDirection = q0.g_2.a_2.f::invoke;
        public static final SetCompositeKeyHashKey SetViewConfiguration = q0.g_2.a_2.g::invoke;
        public static final SetMeasurePolicyKey setMeasurePolicy = SetMeasurePolicy;
        public static final SetDensityKey setDensity = SetDensity;
        public static final SetLayoutDirectionKey setLayoutDirection = SetLayoutDirection;
        /** Misnamed: the setter of the view configuration. */
        public static final SetCompositeKeyHashKey setCompositeKeyHash = SetViewConfiguration;
        public static final SetMeasurePolicyKey SetMeasurePolicyKey = SetMeasurePolicy;
        public static final SetDensityKey SetDensityKey = SetDensity;
        public static final SetLayoutDirectionKey SetLayoutDirectionKey = SetLayoutDirection;
        public static final SetCompositeKeyHashKey SetCompositeKeyHashKey = SetViewConfiguration;

        /** The setters' types under the names the code gives them (SetCompositeKeyHashKey is the view configuration's). */
        public interface SetMeasurePolicyKey extends q0.g_2$a_2$c {
        }

        public interface SetDensityKey extends q0.g_2$a_2$a {
        }

        public interface SetLayoutDirectionKey extends q0.g_2$a_2$b {
        }

        public interface SetCompositeKeyHashKey extends q0.g_2$a_2$e {
        }
    }
}
