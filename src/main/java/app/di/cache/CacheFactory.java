/*
 * Builds the customer-place service from two injected providers: get pulls the backend API and the
 * Room database, null-checks the module, then wraps both in a new CustomerPlaceServiceImpl.
 */
package app.di.cache;

import app.customerplace.CustomerPlaceService;
import app.network.headers.MobileApiService;
import app.service2.CustomerPlaceServiceImpl;
import com.pelraro.cache.database.room.FeatDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of the customer-place service: the backend API and the local database. The module
 * is only null-checked.
 */
public final class CacheFactory implements Factory<CustomerPlaceService> {
    public final Object module;
    public final Provider apiProvider;
    public final Provider databaseProvider;
    public final int kind;

    public CacheFactory(Object module, Provider apiProvider, Provider databaseProvider, int kind) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.kind = kind;
    }

    @Override
    public CustomerPlaceService get() {
        // The providers run before the module check, so with a null module the API and the
        // database are still obtained before get throws NullPointerException.
        MobileApiService api = (MobileApiService) apiProvider.get();
        FeatDatabase database = (FeatDatabase) databaseProvider.get();
        module.getClass();
        return new CustomerPlaceServiceImpl(api, database);
    }
}
