/*
 * Adapts a Function0<Unit> to an arity-0 Lambda. invoke runs the stored action and returns
 * Unit.INSTANCE; a null action fails with NullPointerException.
 */
package app.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs the given action when invoked.
 */
public final class ActionInvoker extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionInvoker(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
