/*
 * A bound reference that calls startRecording on its WaveController receiver and returns Unit.
 * RecordingBarLambda binds it with arity 0 to the controller from the fragment's
 * reviewFieldViewModelLazy.
 */
package app.orderreview;

import app.wave.WaveController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartRecordingRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((WaveController) this.receiver).startRecording();
        return Unit.INSTANCE;
    }

    public StartRecordingRef(int arity, Object receiverObject, Class<?> owner, String functionName, String functionSpecifier, int type) {
        super(arity, receiverObject, owner, functionName, functionSpecifier, type);
    }
}
