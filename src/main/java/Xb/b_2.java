package Xb;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Bridge for Spacer(modifier) with the composer moved first and its $changed dropped (the name also stands for other helpers). */
public final class b_2 {
    private b_2() {
    }

    public static void f(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
