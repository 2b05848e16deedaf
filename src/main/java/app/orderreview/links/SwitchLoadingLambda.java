/*
 * Composable body that draws nothing; SwitchLoadingLambdas wraps its single instance, and
 * PreviewSwitchScreen passes that wrapper as the sheet's final content argument.
 */
package app.orderreview.links;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchLoadingLambda extends Lambda implements Function2 {
    public static final SwitchLoadingLambda instance = new SwitchLoadingLambda(2);

    public SwitchLoadingLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The only work is composer.w(), run when the flags masked with 11 equal 2 and
        // composer.t() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
