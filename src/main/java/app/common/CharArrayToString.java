package app.common;

/**
 * A stateless function that turns each char[] into a new String. Reuse the shared INSTANCE.
 */
public final class CharArrayToString extends ee.n_2 implements de.l_2 {
    public static final CharArrayToString INSTANCE = new CharArrayToString(1);

    @Override
    public final Object invoke(Object obj) {
        char[] cArr = (char[]) obj;
        ee.l_2.c(cArr);
        return new String(cArr);
    }

    public CharArrayToString(int i) {
        super(i);
    }
}
