package app.orderreview.restart;

import app.common.RecomposeScopeKt;
import app.options.TagOption;
import app.orderreview.SheetComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The review's tag option restart (kind 3 of the lambdas R8 merged as H.M1_2, whose other kinds
 * take two actions): it recomposes the tag with the changed flags it was first called with, bit
 * 0 set.
 */
public final class M1_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final TagOption tag;
    public final Function1 onClick;

    public M1_2(int changed, int kind, TagOption tag, Function1 onClick) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SheetComposablesKt.TagOption(tag, onClick, J.k_2.wrap(composer), RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
