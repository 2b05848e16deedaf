package app.info;

import functions.CallbackAction;

import util.collections.Lambda;

/**
 * Returns null for any input; one shared instance is enough because it keeps no state.
 */
public final class NullLambda extends Lambda implements CallbackAction {

    public static final NullLambda INSTANCE = new NullLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
