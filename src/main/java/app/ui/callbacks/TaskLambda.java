package app.ui.callbacks;

import app.banners.ObviRiaBannerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The gift banner's click as ObviRiaItemsKt builds it ({@code new TaskLambda(onObviRiaClick, 10, item)}: case 10 of
 * the R8-merged app.ui.lambda.TaskLambda, which stays out): hands the banner's gift programme to the callback.
 */
public final class TaskLambda extends Lambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object item;

    public TaskLambda(Function1 callback, int kind, Object item) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(((ObviRiaBannerItem) item).giftRepurchaseViewModel);
        return Unit.INSTANCE;
    }
}
