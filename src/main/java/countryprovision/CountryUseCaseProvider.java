package countryprovision;

import dagger.internal.Factory;
import javax.inject.Provider;
import service.CountryService;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class CountryUseCaseProvider implements Factory<country.usecase.EmployeeServiceHolder> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public CountryUseCaseProvider(Object module, int kind, Provider provider) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public country.usecase.EmployeeServiceHolder get() {
        module.getClass();
        switch (kind) {
            case 7:
                // RalmeRelPresenter: the default country
                return new country.usecase.EmployeeServiceHolder((CountryService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
