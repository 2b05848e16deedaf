/*
 * A one-argument function that ignores its argument and returns null. InformationList passes the
 * shared INSTANCE to ListItemMapper, so each row's mapped value is null.
 */
package app.info;

import kotlin.jvm.functions.Function1;

public final class NullLambda extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final NullLambda INSTANCE = new NullLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
