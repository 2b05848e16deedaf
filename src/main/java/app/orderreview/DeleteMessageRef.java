/*
 * A bound reference that calls deleteMessage on its receiver, which must be a WaveController, and
 * then returns Unit. RecordingBarLambda binds it with arity 0 to the controller from the
 * fragment's reviewFieldViewModelLazy.
 */
package app.orderreview;

import app.wave.WaveController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteMessageRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((WaveController) this.receiver).deleteMessage();
        return Unit.INSTANCE;
    }

    public DeleteMessageRef(int arity, Object receiverObject, Class<?> owner, String functionName, String functionSpecifier, int type) {
        super(arity, receiverObject, owner, functionName, functionSpecifier, type);
    }
}
