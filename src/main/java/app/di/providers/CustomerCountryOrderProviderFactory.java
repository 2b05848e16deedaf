package app.di.providers;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.customer.CheckedCustomerApiHolder;
import app.session2.AuthStorage;
import app.state.holders.HistoryHolder;
import service.CountryService;
import country.usecase.GetSelectedCountryCodeUseCase;
import customerapi.CustomerApi;
import kotlin.jvm.internal.Intrinsics;
import modifier.BackgroundModifier;

/**
 * caseId 0 builds CheckedCustomerApiHolder, 1 builds GetSelectedCountryCodeUseCase, and anything
 * else builds HistoryHolder, all from one provider.
 */
public final class CustomerCountryOrderProviderFactory implements Factory {
    public final Provider provider;
    public final BackgroundModifier module;
    public final int caseId;

    public CustomerCountryOrderProviderFactory(BackgroundModifier module, Provider provider, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A new instance is built on every call. The provider must supply the type the chosen case
        // casts to.
        switch (caseId) {
            case 0:
                CustomerApi customerApi = (CustomerApi) provider.get();
                // Throws NullPointerException when module is null.
                module.getClass();
                Intrinsics.checkNotNullParameter(customerApi, "customerApi");
                return new CheckedCustomerApiHolder(customerApi);
            case 1:
                CountryService countryService = (CountryService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new GetSelectedCountryCodeUseCase(countryService);
            default:
                AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new HistoryHolder(orderService);
        }
    }
}
