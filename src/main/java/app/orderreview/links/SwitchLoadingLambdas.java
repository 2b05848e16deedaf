/*
 * Holds the shared ComposableLambdaImpl around SwitchLoadingLambda.instance that
 * PreviewSwitchScreen passes to ModalBottomSheetKt.a.
 */
package app.orderreview.links;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SwitchLoadingLambdas {
    public static final ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(-1252249021, false, SwitchLoadingLambda.instance);
}
