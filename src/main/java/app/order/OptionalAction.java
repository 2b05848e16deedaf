package app.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs an optional action when invoked.
 */
public final class OptionalAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public OptionalAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action is allowed and simply skipped. The result is always Unit.INSTANCE.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
