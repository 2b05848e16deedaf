/*
 * A bound reference on an OrderDetailsViewModel that stores each incoming String in the receiver's
 * selectedCourier field. RecordingBarLambda passes it to the editor panel as the text-change
 * callback.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewTextChangedRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // The cast does not reject null, so a null argument is stored as is.
        String p02 = (String) p0;
        ((OrderDetailsViewModel) this.receiver).selectedCourier = p02;
        return Unit.INSTANCE;
    }

    public ReviewTextChangedRef(int arity, Object receiverObject, Class<?> owner, String functionName, String functionSpecifier, int type) {
        super(arity, receiverObject, owner, functionName, functionSpecifier, type);
    }
}
