package E2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas R8 merged under this name, the kind picking the action: 11 the disabled-microphone
 * dialog's dismiss, which puts its shown flag down.
 */
public final class b_2 extends Lambda implements Function0 {
    public final int kind;
    public final J.d0_2 state;

    public b_2(int kind, J.d0_2 state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
