/*
 * A bound reference that calls stopRecording on its WaveController receiver. Unlike the other
 * audio references, it returns the call's result, which the descriptor in RecordingBarLambda
 * declares as a java.util.List.
 */
package app.orderreview;

import app.wave.WaveController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopRecordingRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        return ((WaveController) this.receiver).stopRecording();
    }

    public StopRecordingRef(int arity, Object receiverObject, Class<?> owner, String functionName, String functionSpecifier, int type) {
        super(arity, receiverObject, owner, functionName, functionSpecifier, type);
    }
}
