package composable;

import androidx.compose.runtime.Composer;

/** Bridge for composableLambda under a made-up name: {@code create(key, composer, block)} as R.c_2.c. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static ComposeNodeFactory create(int key, Composer composer, Object block) {
        return ComposeNodeFactory.of(R.c_2.c(key, composer, block));
    }
}
