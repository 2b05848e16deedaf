package errors;

import app.customerplace.CustomerPlaceService;
import dagger.internal.Factory;
import features.FeaturesInfoService;
import featureinfo.IsFeatureAllowedUseCase;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class ErrorInfo implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ErrorInfo(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 5:
                // ProfilePresenter: is a feature (the loyalty programme) allowed for the chosen place
                return new IsFeatureAllowedUseCase((FeaturesInfoService) first.get(), (CustomerPlaceService) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
