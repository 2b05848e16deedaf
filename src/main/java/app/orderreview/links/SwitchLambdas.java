/*
 * Keeps one shared ComposableLambdaImpl that wraps SwitchPreviewLambda.instance.
 */
package app.orderreview.links;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SwitchLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(2144690955, false, SwitchPreviewLambda.instance);
}
