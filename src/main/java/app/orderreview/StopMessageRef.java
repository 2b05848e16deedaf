/*
 * A bound reference that calls stopMessage on its WaveController receiver and returns Unit.
 * RecordingBarLambda creates it with arity 0 and the controller from reviewFieldViewModelLazy.
 */
package app.orderreview;

import app.wave.WaveController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopMessageRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((WaveController) this.receiver).stopMessage();
        return Unit.INSTANCE;
    }

    public StopMessageRef(int arity, Object obj, Class cls, String str, String str2, int i) {
        super(arity, obj, cls, str, str2, i);
    }
}
