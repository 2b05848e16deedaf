/*
 * Resumption frame for a suspending BannersViewModel call. invokeSuspend records the result, flags
 * the label as resumed and re-enters BannersViewModel.subscribeActiveOrder with this same object,
 * so that function picks up at its saved label.
 */
package app.banners;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.banners.BannersViewModel;
@DebugMetadata(c = "com.pelraro.feat.ui.banners.BannersViewModel", f = "BannersViewModel.kt", l = 184, m = "loadOrderStatus")
public final class LoadOrderStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BannersViewModel outerViewModel;
    public BannersViewModel viewModel;

    public LoadOrderStatusContinuation(BannersViewModel bannersViewModel, Continuation<? super LoadOrderStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = bannersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here is how the re-entered function recognises a resumed frame rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BannersViewModel.subscribeActiveOrder(outerViewModel, this);
    }
}
