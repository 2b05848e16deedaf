package o0;

import R.a_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** Bridge for LayoutKt.materializerOf: the modifier's materializer, under the composable-lambda type the code holds it as. */
public final class u_2 {
    private u_2() {
    }

    public static a_2 a(Modifier modifier) {
        return a_2.of(LayoutKt.materializerOf(modifier));
    }
}
