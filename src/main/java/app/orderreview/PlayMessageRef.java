/*
 * A bound reference that forwards its two arguments, a zero-argument function and a one-argument
 * function, to playMessage on its WaveController receiver, then returns Unit. RecordingBarLambda
 * builds it with arity 2 to match.
 */
package app.orderreview;

import app.wave.WaveController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayMessageRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Function0 function0 = (Function0) p0;
        // Both casts run before the call, so an argument of the wrong type fails with
        // ClassCastException before playMessage starts.
        Function1 callbackAction = (Function1) p1;
        ((WaveController) this.receiver).playMessage(function0, callbackAction);
        return Unit.INSTANCE;
    }

    public PlayMessageRef(int arity, Object receiverObject, Class<?> owner, String functionName, String functionSpecifier, int type) {
        super(arity, receiverObject, owner, functionName, functionSpecifier, type);
    }
}
