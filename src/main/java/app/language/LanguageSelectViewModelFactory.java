package app.language;

import androidx.lifecycle.F_2;
import androidx.lifecycle.I_2;

import app.locale.usecase.GetCurrentLocaleUseCase;
import app.locale.usecase.SetAppLocaleUseCase;

/**
 * Creates only LanguageSelectViewModel, handing it both use cases given at construction.
 */
public final class LanguageSelectViewModelFactory implements I_2 {
    public final GetCurrentLocaleUseCase currentLocaleUseCase;
    public final SetAppLocaleUseCase setLocaleUseCase;

    public LanguageSelectViewModelFactory(SetAppLocaleUseCase setAppLocaleUseCase, GetCurrentLocaleUseCase getCurrentLocaleUseCase) {
        ee.l_2.f(setAppLocaleUseCase, "setAppLocaleUseCase");
        ee.l_2.f(getCurrentLocaleUseCase, "getCurrentLocaleUseCase");

        this.setLocaleUseCase = setAppLocaleUseCase;
        this.currentLocaleUseCase = getCurrentLocaleUseCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends F_2> T a(Class<T> cls) {
        // Needs an exact class match; subclasses and any other view model type are rejected with
        // IllegalArgumentException.
        if (!cls.equals(LanguageSelectViewModel.class)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The unchecked cast holds because cls equals the class that is created.
        return (T) new LanguageSelectViewModel(this.setLocaleUseCase, this.currentLocaleUseCase);
    }

    public interface Factory {
        LanguageSelectViewModelFactory create();
    }
}
