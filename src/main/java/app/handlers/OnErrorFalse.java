/*
 * Kotlin one-argument function that maps any non-null Throwable to false; the shared INSTANCE
 * turns deep-link failures into a false result.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnErrorFalse extends Lambda implements Function1 {
    public static final OnErrorFalse INSTANCE = new OnErrorFalse(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Boolean.FALSE;
    }

    public OnErrorFalse(int i) {
        super(i);
    }
}
