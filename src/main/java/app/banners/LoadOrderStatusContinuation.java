package app.banners;

import com.pelraro.feat.ui.banners.BannersViewModel;
import Ud.d_2;
import Wd.c_2;
import Wd.e_2;

/**
 * Resumption object that re-enters BannersViewModel.subscribeActiveOrder for the given view model.
 */
@e_2(c = "com.pelraro.feat.ui.banners.BannersViewModel", f = "BannersViewModel.kt", l = 184, m = "loadOrderStatus")
public final class LoadOrderStatusContinuation extends c_2 {
    public int label;
    public Object result;
    public final BannersViewModel outerViewModel;
    public BannersViewModel viewModel;

    public LoadOrderStatusContinuation(BannersViewModel bannersViewModel, d_2<? super LoadOrderStatusContinuation> continuation) {
        super((d_2) continuation);
        this.outerViewModel = bannersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept when the
        // call resumes.
        this.label |= Integer.MIN_VALUE;
        return BannersViewModel.subscribeActiveOrder(outerViewModel, this);
    }
}
