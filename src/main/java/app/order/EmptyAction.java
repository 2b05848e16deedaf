package app.order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default placeholder when no action is provided.
 */
public final class EmptyAction extends Lambda implements Function0 {
    /**
     * This shared instance is the default onClick. Invoking it does nothing and returns Unit.INSTANCE.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
