/*
 * Shared one-argument function that ignores its argument and returns null; when it serves as the
 * callback of a key function, every item key comes out null.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function1 {

    public static final NullResultLambda instance = new NullResultLambda(1);

    @Override
    public final Object invoke(Object it) {
        return null;
    }

    public NullResultLambda(int arity) {
        super(arity);
    }
}
