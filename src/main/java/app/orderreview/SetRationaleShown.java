/*
 * A zero-argument action that sets the shared rationaleShown state to true.
 * RequestRecordAudioPermission wraps it in a ForwardingLambda as the denied handler, and
 * OpenAppSettings later sets the state back to false.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetRationaleShown extends Lambda implements Function0 {
    public final J.d0_2<Boolean> rationaleShown$delegate;

    public SetRationaleShown(J.d0_2<Boolean> mutableState) {
        super(0);
        this.rationaleShown$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        J.d0_2<Boolean> mutableState = this.rationaleShown$delegate;
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
