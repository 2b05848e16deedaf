package storagefactories;

import app.customerplace.CustomerPlaceService;
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class SettingsStorageFactory implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public SettingsStorageFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 12:
                // OrderTimePickerPresenter: the chosen place, whose receiving times are offered
                return new GetDefaultCustomerPlaceUseCase((CustomerPlaceService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
