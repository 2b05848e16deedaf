/*
 * Coil image-request listener that recolors the name text and the button of a borderless dish row
 * once its image request ends. On failure it applies the black_88 color to errorBinding; on
 * success it applies textOnDark to successBinding. Each handler touches only its own binding
 * field. Both handlers resolve the color through the application stored in CommonUtils, which must
 * be set before any request finishes.
 */
package app.catalog2;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import com.pelraro.feat.R;
import databinding.RvCatalogProductDishBorderlessItemBinding;

import androidx.core.content.ContextCompat;
import android.app.Application;

public final class TextColorCallback implements ImageRequest.Listener {
    public final RvCatalogProductDishBorderlessItemBinding errorBinding;
    public final RvCatalogProductDishBorderlessItemBinding successBinding;

    public TextColorCallback(RvCatalogProductDishBorderlessItemBinding errorBinding, RvCatalogProductDishBorderlessItemBinding successBinding) {
        this.errorBinding = errorBinding;
        this.successBinding = successBinding;
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        Application application = CommonUtils.application;
        // If CommonUtils.application was never set, this throws
        // UninitializedPropertyAccessException naming application instead of resolving a color.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        int color = ContextCompat.getColor(application, R.color.black_88);
        RvCatalogProductDishBorderlessItemBinding binding = this.errorBinding;
        binding.btnCatalogProductDishBorderlessButton.setTextColor(color);
        binding.tvCatalogProductDishBorderlessName.setTextColor(color);
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        Application application = CommonUtils.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        int color = ContextCompat.getColor(application, R.color.textOnDark);
        RvCatalogProductDishBorderlessItemBinding binding = this.successBinding;
        // Button first, then name, in the same order as onError. Neither handler reads the request
        // or the result.
        binding.btnCatalogProductDishBorderlessButton.setTextColor(color);
        binding.tvCatalogProductDishBorderlessName.setTextColor(color);
    }
}
