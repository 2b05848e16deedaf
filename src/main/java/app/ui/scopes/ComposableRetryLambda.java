package app.ui.scopes;

import app.banners.ObviRiaBannerItem;
import app.ui.compose.ObviRiaItemsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The gift banner's restart lambda, case 1 of the R8-merged app.ui.lambda.ComposableRetryLambda (its case 0 is a
 * Compose library internal; the class stays out): runs ObviRiaItemsKt.renderObviRia again with its arguments.
 */
public final class ComposableRetryLambda extends Lambda implements Function2 {
    public final Object modifier;
    public final Object item;
    public final Function content;
    public final int changed;
    public final int kind;

    public ComposableRetryLambda(Object modifier, Object item, Function content, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.item = item;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ObviRiaItemsKt.renderObviRia((ui.Modifier) modifier, (ObviRiaBannerItem) item, (Function1) content,
                (runtime.Composer) composer, A8.l_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
