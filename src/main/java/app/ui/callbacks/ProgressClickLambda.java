package app.ui.callbacks;

import app.banners.ObviRiaWithProgressBannerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The gift-with-progress banner's click as ObviRiaItemsKt builds it ({@code new ProgressClickLambda(onClick, 7, item)};
 * the first commit has no source for it): hands the banner's gift programme to the callback, as the plain gift
 * banner's click does.
 */
public final class ProgressClickLambda extends Lambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object item;

    public ProgressClickLambda(Function1 callback, int kind, Object item) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(((ObviRiaWithProgressBannerItem) item).giftRepurchaseViewModel);
        return Unit.INSTANCE;
    }
}
