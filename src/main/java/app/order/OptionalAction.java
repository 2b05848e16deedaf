package app.order;

/**
 * Runs an optional action when invoked.
 */
public final class OptionalAction extends ee.n_2 implements de.a_2 {
    public final de.a_2<Qd.v_2> action;

    public OptionalAction(de.a_2<Qd.v_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action is allowed and simply skipped. The result is always Qd.v_2.a.
        if (action != null) {
            action.invoke();
        }
        return Qd.v_2.a;
    }
}
