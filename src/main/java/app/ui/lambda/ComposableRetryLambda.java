/*
 * Two-argument function that re-runs one of two captured composable calls, with a composer and a
 * change mask as its arguments. caseIndex picks the call. RestorableStateHolder.f sets it with
 * index 0 on its restart scope, so the holder's f runs again with the same key and children. Any
 * other index forwards captured, key and content to k7.c_2.a.
 */
package app.ui.lambda;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableRetryLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object captured;
    public final Object key;
    public final Function content;
    public final int changedBits;

    public ComposableRetryLambda(final Object captured, final Object key, final Function content, final int changedBits, final int index) {
        super(2);
        this.caseIndex = index;
        this.captured = captured;
        this.key = key;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changed) {
        final int bits = changedBits;
        final J.k_2 composer = (J.k_2) composerArg;
        ((Number) changed).intValue();
        switch (caseIndex) {
            case 0 -> {
                // Both branches set the lowest bit of the stored mask before passing it through
                // A8.l_2.T. For example, stored bits 0x10 become 0x11.
                final int changed1 = A8.l_2.T(bits | 1);
                final RestorableStateHolder holder = (RestorableStateHolder) captured;
                final R.a_2 children = (R.a_2) content;
                holder.f(key, children, composer, changed1);
                return Unit.INSTANCE;
            }
            default -> {
                final int changed1 = A8.l_2.T(bits | 1);
                final j7.c_2 c = (j7.c_2) key;
                final Function1 onClick = (Function1) content;
                k7.c_2.a((W.f_2) captured, c, onClick, composer, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
