package app.catalog2;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;
import app.request.ImageRequest;
import app.ui.binding.ProductDishBorderlessBinding;

import util.compat.ContextUtils;
import android.app.Application;

/**
 * The two bindings may differ. Failure recolors errorBinding and success recolors successBinding,
 * each giving price and name one color.
 */
public final class TextColorCallback implements ImageRequest.Listener {
    public final ProductDishBorderlessBinding errorBinding;
    public final ProductDishBorderlessBinding successBinding;

    public TextColorCallback(ProductDishBorderlessBinding errorBinding, ProductDishBorderlessBinding successBinding) {
        this.errorBinding = errorBinding;
        this.successBinding = successBinding;
    }

    @Override
    public final void onError() {
        Application application = CommonUtils.application;
        if (application == null) {
            // This branch never returns normally, so CommonUtils.application must be set before
            // any image request completes.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        int color = ContextUtils.ColorUtils.getColor(application, R.color.black_88);
        ProductDishBorderlessBinding binding = this.errorBinding;
        binding.priceView.setTextColor(color);
        binding.nameView.setTextColor(color);
    }

    @Override
    public final void onSuccess() {
        Application application = CommonUtils.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        int color = ContextUtils.ColorUtils.getColor(application, R.color.textOnDark);
        ProductDishBorderlessBinding binding = this.successBinding;
        binding.priceView.setTextColor(color);
        binding.nameView.setTextColor(color);
    }
}
