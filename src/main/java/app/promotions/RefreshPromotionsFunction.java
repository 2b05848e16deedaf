/*
 * A Kotlin function reference with no arguments, bound to a PromotionsFragment receiver; invoking
 * it calls handleBack on that fragment and returns Unit. A receiver of any other type fails the
 * cast on every invoke.
 */
package app.promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshPromotionsFunction extends FunctionReferenceImpl implements Function0 {

    public RefreshPromotionsFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((PromotionsFragment)this.receiver).handleBack();
        return Unit.INSTANCE;
    }


}
