/*
 * Composable body that renders PreviewSwitchScreen and is wrapped once in SwitchLambdas.lambda.
 */
package app.orderreview.links;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchPreviewLambda extends Lambda implements Function2 {
    public static final SwitchPreviewLambda instance = new SwitchPreviewLambda(2);

    public SwitchPreviewLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked flags equal 2 and composer.t() is true, composer.w() runs instead of the
        // preview; otherwise the preview is drawn with changed flags 6.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            SwitchScreens.PreviewSwitchScreen(6, composer);
        }
        return Unit.INSTANCE;
    }
}
