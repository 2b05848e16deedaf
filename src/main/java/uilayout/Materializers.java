package uilayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Bridge for LayoutKt.materializerOf under a made-up name, under the composable-lambda type the
 * code holds it as (an untracked lambda around the modifier's materializer).
 */
public final class Materializers {
    private Materializers() {
    }

    public static ComposableLambdaImpl materializerOf(Modifier modifier) {
        // materializerOf is already a composable lambda: wrapped in another, its arity read as 2 (ClassCastException).
        return (ComposableLambdaImpl) (Object) LayoutKt.materializerOf(modifier);
    }
}
