/*
 * Holds one shared R.a_2 whose body, ComposableLambdaBody, emits nothing and calls composer.w()
 * only when the flag test passes.
 */
package app.orderreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdas {
    public static final R.a_2 composableLambda = new R.a_2(1640485230, false, ComposableLambdaBody.INSTANCE);

    public static final class ComposableLambdaBody extends Lambda implements Function2 {
        public static final ComposableLambdaBody INSTANCE = new ComposableLambdaBody(2);

        @Override
        public final Object invoke(Object p0, Object p1) {
            J.k_2 composer = (J.k_2) p0;
            // Flags 2 give 2 & 11 = 2, so composer.t() is consulted. Flags 3 give 3, and the body
            // returns without any call.
            if ((((Number) p1).intValue() & 11) == 2 && composer.t()) {
                composer.w();
            }
            return Unit.INSTANCE;
        }

        public ComposableLambdaBody(int arity) {
            super(arity);
        }
    }
}
