package app.handlers;

/**
 * Shared stateless instance; it maps any throwable to false. Arity 1 matches the single argument.
 */
public final class OnErrorFalse extends ee.n_2 implements de.l_2 {
    public static final OnErrorFalse INSTANCE = new OnErrorFalse(1);

    @Override
    public final Object invoke(Object obj) {
        ee.l_2.f((Throwable) obj, "it");
        return Boolean.FALSE;
    }

    public OnErrorFalse(int i) {
        super(i);
    }
}
