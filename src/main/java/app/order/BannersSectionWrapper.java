package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.pelraro.feat.ui.banners.LoadingWaitAction;

public final class BannersSectionWrapper extends Lambda implements Function2 {
    /**
     * Typed Function0, but the final field is set only from a LoadingWaitAction in the constructor,
     * which is why the cast in invoke holds.
     */
    public final Function0<Unit> loadingWaitAction;
    public final int changedFlags;

    public BannersSectionWrapper(LoadingWaitAction loadingWaitAction, int changedFlags) {
        super(2);
        this.loadingWaitAction = loadingWaitAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        J.k_2 composer2 = (J.k_2) composer;
        ((Number) intArg).intValue();
        // Bit 0 is forced on before the captured flags are forwarded.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DialogsKt.BannerContent((LoadingWaitAction) this.loadingWaitAction, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
