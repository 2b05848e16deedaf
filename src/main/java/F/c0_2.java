package F;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Bridge for rememberLazyListState() under this name (the name also stands for other helpers); the state comes as B.P_2. */
public final class c0_2 {
    private c0_2() {
    }

    public static B.P_2 B(Composer composer) {
        return new B.P_2(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
