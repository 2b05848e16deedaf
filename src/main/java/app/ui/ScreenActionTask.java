/*
 * A no-argument function reference whose invoke casts the inherited field b to MarkerState, calls
 * handleBack on it and returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionTask extends FunctionReferenceImpl implements Function0 {
    public ScreenActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((MarkerState) this.b).handleBack();
        return Unit.INSTANCE;
    }
}
