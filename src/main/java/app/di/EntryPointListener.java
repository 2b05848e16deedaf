package app.di;

import app.customerplace.CustomerPlaceService;
import dagger.internal.Factory;
import featureinfo.IsFeatureAllowedUseCase;
import features.FeaturesInfoService;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the order review, in the pattern of the committed providers: the module
 * is only null-checked and the kind picks what is built.
 */
public final class EntryPointListener implements Factory {
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public EntryPointListener(Object module, Provider firstProvider, Provider secondProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 4:
                // whether a feature (the courier on the map) is offered where the customer is
                return new IsFeatureAllowedUseCase((FeaturesInfoService) firstProvider.get(), (CustomerPlaceService) secondProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
