/*
 * Supplies LanguageSelectViewModel instances through the lifecycle ViewModelProvider.Factory
 * contract. Each one gets the same two locale use cases given at construction. The nested Factory
 * interface produces this factory with no arguments, so whatever implements it supplies the use
 * cases.
 */
package app.language;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.locale.GetCurrentLocaleUseCase;
import app.locale.SetAppLocaleUseCase;

public final class LanguageSelectViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final GetCurrentLocaleUseCase currentLocaleUseCase;
    public final SetAppLocaleUseCase setLocaleUseCase;

    /**
     * Both use cases must be non-null; a null fails the Intrinsics check here.
     */
    public LanguageSelectViewModelFactory(SetAppLocaleUseCase setAppLocaleUseCase, GetCurrentLocaleUseCase getCurrentLocaleUseCase) {
        Intrinsics.checkNotNullParameter(setAppLocaleUseCase, "setAppLocaleUseCase");
        Intrinsics.checkNotNullParameter(getCurrentLocaleUseCase, "getCurrentLocaleUseCase");

        this.setLocaleUseCase = setAppLocaleUseCase;
        this.currentLocaleUseCase = getCurrentLocaleUseCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Only the exact LanguageSelectViewModel class is accepted; subclasses and other view
        // models raise IllegalArgumentException, which makes the unchecked cast below hold.
        if (!cls.equals(LanguageSelectViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (T) new LanguageSelectViewModel(this.setLocaleUseCase, this.currentLocaleUseCase);
    }

    public interface Factory {
        LanguageSelectViewModelFactory create();
    }
}
