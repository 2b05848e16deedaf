package app.banners;

import com.pelraro.feat.ui.banners.BannersViewModel;
import Ud.d_2;
import Wd.c_2;
import Wd.e_2;

/**
 * Resumption object that re-enters BannersViewModel.loadRecentOrders for the given view model.
 */
@e_2(c = "com.pelraro.feat.ui.banners.BannersViewModel", f = "BannersViewModel.kt", l = 194, m = "loadOrdersReadyForReview")
public final class LoadOrdersReadyForReviewContinuation extends c_2 {
    public int label;
    public Object result;
    public final BannersViewModel outerViewModel;
    public BannersViewModel viewModel;

    public LoadOrdersReadyForReviewContinuation(BannersViewModel bannersViewModel, d_2<? super LoadOrdersReadyForReviewContinuation> continuation) {
        super((d_2) continuation);
        this.outerViewModel = bannersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept when the
        // call resumes.
        this.label |= Integer.MIN_VALUE;
        return BannersViewModel.loadRecentOrders(outerViewModel, this);
    }
}
