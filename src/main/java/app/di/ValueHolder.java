package app.di;

import app.module.AppModule;
import app.preferences.PreferencesService;
import app.promotions.GetPromotionsByCityIdUseCase;
import app.remote3.CustomerRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the promotions screen's use cases, in the pattern of the committed ones: the
 * module is only null-checked, the kind picks the use case, the providers give its inputs.
 * 7: the promotions of the chosen city (the promotion source, the city storage).
 */
public final class ValueHolder implements Factory {
    public final AppModule module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ValueHolder(AppModule module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 7:
                return new GetPromotionsByCityIdUseCase((CustomerRemoteSource) first.get(), (PreferencesService) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
