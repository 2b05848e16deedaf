package app.order;

/**
 * Default placeholder when no action is provided.
 */
public final class EmptyAction extends ee.n_2 implements de.a_2 {
    /**
     * This shared instance is the default onClick. Invoking it does nothing and returns Qd.v_2.a.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Qd.v_2.a;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
