/*
 * Restart lambda that calls PaymentCardsScreenKt.EmptyPaymentCards again and holds only the
 * changed flags from the first call.
 */
package app.paymentcards;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SectionHeaderComposable extends Lambda implements Function2 {
    public final int $$changed;

    public SectionHeaderComposable(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Here the flags are passed before the wrapped Composer; the lowest bit is set on the
        // stored value before updateChangedFlags.
        PaymentCardsScreenKt.EmptyPaymentCards(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), J.k_2.wrap(composer));
        return Unit.INSTANCE;
    }
}
