/*
 * Reads both arguments as floats and takes the second when reversed is set, otherwise the first.
 * It then launches an O_2 effect for owner from that start value in the captured scope through
 * a0.f_2.y. It returns true at once, without waiting for the launched work.
 */
package app.ui.lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import C.J_2;
import C.O_2;

public final class FloatLaunchLambda extends Lambda implements Function2 {
    public final J_2 owner;
    public final CoroutineScope scope;
    public final boolean reversed;

    public FloatLaunchLambda(final boolean reversed, final CoroutineScope scope, final J_2 owner) {
        super(2);
        this.reversed = reversed;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object a1, final Object a2) {
        final float value = ((Number) a1).floatValue();
        final float targetValue = ((Number) a2).floatValue();
        final float start = this.reversed ? targetValue : value;
        final O_2 effect = new O_2(this.owner, start, null);
        a0.f_2.y(this.scope, null, null, effect, 3);
        return true;
    }
}
