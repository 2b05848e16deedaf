/*
 * One-argument lambda that ignores its input and always returns null. Callers reuse the single
 * shared instance, which is built with arity 1.
 */
package app.orderreview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySheetProvider extends Lambda implements Function1 {
    public static final EmptySheetProvider instance = new EmptySheetProvider(1);

    public EmptySheetProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
