package app.ui.lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A dialog's dismiss (R8 merged such lambdas, the kind picking the body; 7 is the one the payment
 * cards error dialog builds, 11 the delete-profile confirmation): turns its shown flag off.
 */
public final class DismissCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public DismissCallback(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
            case 11:
                ((MutableState) receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
