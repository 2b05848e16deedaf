/*
 * Adapts a zero-argument action into a one-argument callback, and switchCase decides whether the
 * action's result is discarded or returned.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingLambda extends Lambda implements Function1 {
    public final int switchCase;
    public final Function0 action;

    public ForwardingLambda(Lambda lambda, int i) {
        super(1);
        this.switchCase = i;
        this.action = (Function0) lambda;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchCase) {
            case 0:
                // Case 0 requires a non-null String array, runs the action and discards its
                // result. RequestRecordAudioPermission uses this case for its denied handler
                // around SetRationaleShown.
                Intrinsics.checkNotNullParameter((String[]) obj, "it");
                this.action.invoke();
                return Unit.INSTANCE;
            // Any other switchCase accepts any non-null argument and returns the action's own
            // result.
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return this.action.invoke();
        }
    }
}
