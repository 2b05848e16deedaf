/*
 * Builds one of three objects on each get() call, picked by the kind fixed at construction: kind 0
 * turns the provided RemoteDataSource into an AddressRepository, kind 1 wraps a CountryService in
 * a ProfileServiceHolder, and any other kind wraps it in a PaymentServiceHolder. The single
 * provider must supply the type its kind expects, or the cast in get() throws ClassCastException.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.data3.RemoteDataSource;
import addressdata.AddressRepository;
import service.CountryService;
import country.usecase.PaymentServiceHolder;
import country.usecase.ProfileServiceHolder;
import layout.CollectionUtils;

public final class AddressCountryFactory implements Factory {
    public final int kind;
    public final CollectionUtils module;
    public final Provider provider;

    public AddressCountryFactory(CollectionUtils module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    RemoteDataSource addressApi = (RemoteDataSource) this.provider.get();
                    // getClass() is called only so that a null module throws NullPointerException
                    // before anything is built; the Kotlin check then rejects a null provided
                    // value and names the parameter in the error.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(addressApi, "addressApi");
                    return new AddressRepository(addressApi);
                }
            case 1:
                {
                    CountryService countryService = (CountryService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new ProfileServiceHolder(countryService);
                }
            default:
                {
                    CountryService countryService = (CountryService) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(countryService, "countryService");
                    return new PaymentServiceHolder(countryService);
                }
        }
    }
}
