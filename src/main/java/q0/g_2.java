package q0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for ComposeUiNode.Companion under its obfuscated names: [w0] the companion, and in
 * [a_2] the node constructor (b_4) and the setters of its measure policy (e_4), density (d_4),
 * layout direction (f) and view configuration (g).
 */
@SuppressWarnings("rawtypes")
public interface g_2 {
    Object w0 = ComposeUiNode.Companion;

    final class a_2 {
        private a_2() {
        }

        public static final x_2$a b_4 = () -> ComposeUiNode.Companion.getConstructor().invoke();
        public static final Function2 e_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 d_4 = ComposeUiNode.Companion.getSetDensity();
        public static final Function2 f = ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2 g = ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
