package app.orderreview;

/**
 * Shared one-argument function that ignores its input and always returns null.
 */
public final class EmptySheetProvider extends ee.n_2 implements de.l_2 {
    public static final EmptySheetProvider instance = new EmptySheetProvider(1);

    public EmptySheetProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
