/*
 * Holds the arguments of one showShapedBox call so that the composition can run it again.
 */
package restart;

import A.Z_2;
import R.a_2;
import app.order.FormComponentsKt;
import app.order.ItemPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of FormComponentsKt.showShapedBox: runs it again with the values it used and its flags, bit 0 set. */
public final class ShapedBoxRecompose extends Lambda implements Function2 {
    public final ItemPosition position;
    public final Z_2 innerPadding;
    public final a_2 content;
    public final int changed;
    public final int defaults;

    public ShapedBoxRecompose(ItemPosition position, Z_2 innerPadding, a_2 content, int changed, int defaults) {
        super(2);
        this.position = position;
        this.innerPadding = innerPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored: the stored flags are used with bit 0 forced on (6
        // becomes 7) and passed through A8.l_2.T. The first argument is cast to J.k_2, so any
        // other type throws ClassCastException.
        FormComponentsKt.showShapedBox(position, innerPadding, content, (J.k_2) composer, A8.l_2.T(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
