package runtime;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** Bridge for a CompositionLocal under a made-up name (the bridged local, J.V0_2). */
public class CompositionLocalKey extends J.V0_2 {
    public CompositionLocalKey(CompositionLocal<?> real, Function1<Object, Object> toJava) {
        super(real, toJava);
    }
}
