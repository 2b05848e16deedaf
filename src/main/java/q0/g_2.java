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

        @SuppressWarnings("unchecked")
        private static Function2<Object, Object, kotlin.Unit> setter(Function2 real) {
            return real;
        }

        public static final x_2$a b_4 = () -> ComposeUiNode.Companion.getConstructor().invoke();
        public static final g_2$a_2$c e_4 = setter(ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
        public static final g_2$a_2$a d_4 = setter(ComposeUiNode.Companion.getSetDensity())::invoke;
        public static final g_2$a_2$b f = setter(ComposeUiNode.Companion.getSetLayoutDirection())::invoke;
        public static final g_2$a_2$e g = setter(ComposeUiNode.Companion.getSetViewConfiguration())::invoke;
    }
}
