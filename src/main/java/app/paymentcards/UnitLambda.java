/*
 * Provides a no-op Function0 whose invoke only returns Unit.INSTANCE; the shared INSTANCE is
 * created with arity 0.
 */
package app.paymentcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0<Unit> {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
