package app.lambdas;

import J.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged dialog lambdas, the kind picks the body: 11 closes a confirmation dialog (its shown
 * state set to false).
 */
public final class DismissDialogLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object captured;

    public DismissDialogLambda(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                ((d0_2) captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
