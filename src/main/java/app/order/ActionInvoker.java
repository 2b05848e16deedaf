package app.order;

/**
 * Runs the given action when invoked.
 */
public final class ActionInvoker extends ee.n_2 implements de.a_2 {
    public final de.a_2<Qd.v_2> action;

    public ActionInvoker(de.a_2<Qd.v_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // There is no null check, so a null action throws NullPointerException here, unlike in
        // OptionalAction.
        action.invoke();
        return Qd.v_2.a;
    }
}
