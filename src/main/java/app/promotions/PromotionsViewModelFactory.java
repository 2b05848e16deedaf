/*
 * A ViewModelProvider factory that builds PromotionsViewModel with the use case given at
 * construction; the nested interface describes an object that produces such factories.
 */
package app.promotions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;


public final class PromotionsViewModelFactory implements ViewModelProvider.Factory {
    public final GetPromotionsByCityIdUseCase getPromotionsByCityIdUseCase;

    public PromotionsViewModelFactory(GetPromotionsByCityIdUseCase getPromotionsByCityIdUseCase) {
        Intrinsics.checkNotNullParameter(getPromotionsByCityIdUseCase, "getPromotionsByCityIdUseCase");
        this.getPromotionsByCityIdUseCase = getPromotionsByCityIdUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        boolean isSupported = false;
        // Exact class match only; a subclass or any other class throws IllegalArgumentException
        // with "Failed requirement.".
        if (modelClass.equals(PromotionsViewModel.class)) {
            isSupported = true;
        }

        if (!isSupported) {
            String message = "Failed requirement.".toString();
            throw new IllegalArgumentException(message);
        } else {
            // Creates a new view model on each call, all sharing the one use case.
            return (T) new PromotionsViewModel(getPromotionsByCityIdUseCase);
        }
    }

    public interface PromotionsViewModelFactoryFactory {
        PromotionsViewModelFactory create();
    }
}
