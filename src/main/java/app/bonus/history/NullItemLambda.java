/*
 * A one-argument function that ignores its input and always returns null; BonusListContent passes
 * its shared INSTANCE to ListItemMapper.
 */
package app.bonus.history;

public final class NullItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NullItemLambda INSTANCE = new NullItemLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullItemLambda(int arity) {
        super(arity);
    }
}
