/*
 * Serves two roles, chosen by constructor. Built from a module, three providers and a kind, get()
 * assembles a CountryServiceImpl, CityServiceImpl or GetCatalogStopListUseCase from the provided
 * values. Built from a parent scope and a ServiceFactory, it is a variable scope: names live in a
 * per-scope HashMap, lookup and assign walk the parent chain outward, and evaluation passes each
 * o_2 with this scope to the ServiceFactory's resolveValue. The Object fields hold different types
 * in each role, so scope methods depend on the scope constructor and get() on the factory
 * constructor.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import com.pelraro.cache.database.room.FeatDatabase;

import java.util.HashMap;
import java.util.Iterator;

import app.order.api.OrderApi;
import app.order.api.OrderState;
import catalog.usecase.GetCatalogStopListUseCase;
import app.common.CommonUtils;
import common.RepositoryModule;
import layout.CollectionUtils;
import layout.Strings;
import app.network.headers.MobileApiService;
import app.customerplace.CustomerPlaceService;
import app.preferences.PreferencesService;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import storage.StorageModule;
import ui.BackgroundModifier;

public final class Environment2 implements Factory {
    public final int kind;
    /**
     * In a scope, HashMap from name to o_2; in a factory, the second provider.
     */
    public final Object variables;
    /**
     * In a scope, HashMap of names that defineLocal and assign leave unchanged; in a factory, the
     * third provider.
     */
    public final Object constants;
    /**
     * In a scope, the enclosing Environment2, with null ending the chain; in a factory, the module
     * object cast per kind.
     */
    public final Object parent;
    /**
     * In a scope, the ServiceFactory that evaluates values; in a factory, the first provider.
     */
    public final Object interpreter;

    /**
     * The mapping is not positional: firstSource goes to interpreter, secondSource to variables
     * and thirdSource to constants.
     */
    public Environment2(Object module, javax.inject.Provider firstSource, javax.inject.Provider secondSource, javax.inject.Provider thirdSource, int kind) {
        this.kind = kind;
        parent = module;
        interpreter = firstSource;
        variables = secondSource;
        constants = thirdSource;
    }

    public Environment2(Environment2 environment2, ServiceFactory interpreter2) {
        // Scope instances take kind 8 and start with empty maps, so a new scope holds no names of
        // its own until some are defined in it.
        kind = 8;
        variables = new HashMap<>();
        constants = new HashMap<>();
        parent = environment2;
        interpreter = interpreter2;
    }

    /**
     * The child shares this scope's ServiceFactory and reaches its names through the parent link,
     * while its own definitions stay local.
     */
    public Environment2 createChildScope() {
        return new Environment2(this, (ServiceFactory) interpreter);
    }

    public com.google.android.gms.internal.measurement.o_2 evaluateBlock(com.google.android.gms.internal.measurement.e_2 block) {
        // o_2.m0 is what comes back when the block yields no indices.
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.m0;
        Iterator<Integer> iterator = block.G();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.o_2 statement = block.u(iterator.next().intValue());
            result = ((ServiceFactory) interpreter).resolveValue(this, statement);
            // Stops at the first result that is an i_2 and returns it, so later statements are not
            // evaluated; otherwise the last statement's result is returned.
            if (result instanceof com.google.android.gms.internal.measurement.i_2) {
                break;
            }
        }
        return result;
    }

    /**
     * Passes this scope, together with o, to the ServiceFactory's resolveValue.
     */
    public com.google.android.gms.internal.measurement.o_2 evaluate(com.google.android.gms.internal.measurement.o_2 o) {
        return ((ServiceFactory) this.interpreter).resolveValue(this, o);
    }

    /**
     * Checks this scope, then each parent in turn, and returns the value from the nearest scope
     * whose map has the name, so inner definitions shadow outer ones.
     */
    public com.google.android.gms.internal.measurement.o_2 lookup(String name) {
        Environment2 resolver = this;

        do {
            if (((HashMap) resolver.variables).containsKey(name)) {
                return (com.google.android.gms.internal.measurement.o_2) ((HashMap) resolver.variables).get(name);
            }

            resolver = (Environment2) resolver.parent;
        } while (resolver != null);

        // Reached only once the outermost scope also lacks the name; the message is built from the
        // name and " is not defined".
        throw new IllegalArgumentException(Strings.concat(name, " is not defined"));
    }

    /**
     * Writes to this scope only, never to a parent, so it can shadow an outer name. A key listed
     * in constants is left untouched without error, and a null value removes the key instead of
     * storing null.
     */
    public void defineLocal(String key, com.google.android.gms.internal.measurement.o_2 value) {
        if (!((HashMap) constants).containsKey(key)) {
            HashMap variables = (HashMap) this.variables;
            if (value == null) {
                variables.remove(key);
                return;
            }
            variables.put(key, value);
        }
    }

    /**
     * Same parent walk as lookup, but it answers false instead of throwing when no scope holds the
     * name.
     */
    public boolean isDefined(String name) {
        Environment2 resolver = this;

        do {
            if (((HashMap) resolver.variables).containsKey(name)) {
                return true;
            }

            resolver = (Environment2) resolver.parent;
        } while (resolver != null);

        return false;
    }

    /**
     * Updates the nearest scope that already holds name, or defines it here when none does.
     * Example: root A holds x, B is a child of A, C a child of B; assign("x") on C finds
     * B.isDefined("x") true, moves to B, then to A, and writes there. For an undefined y,
     * B.isDefined("y") is false, so the loop breaks and y goes into C.
     */
    public void assign(String name, com.google.android.gms.internal.measurement.o_2 value) {
        Environment2 resolver = this;
        Environment2 environment;

        // walk up to the scope that already holds the name, if any
        for (environment = (Environment2) resolver.parent; !((HashMap) resolver.variables).containsKey(name); environment = (Environment2) resolver.parent) {
            // Each step calls isDefined, which rescans the rest of the chain, so the cost grows
            // with the square of the scope depth.
            if (environment == null || !environment.isDefined(name)) {
                break;
            }

            resolver = environment;
        }

        // The constants check applies to the scope that was found, not to this one; a constant
        // name there is left unchanged without error.
        if (!((HashMap) resolver.constants).containsKey(name)) {
            HashMap variables = (HashMap) resolver.variables;
            if (value == null) {
                variables.remove(name);
                return;
            }
            variables.put(name, value);
        }
    }

    @Override
    public Object get() {
        // Each branch reads the three providers, then casts parent to the module class that branch
        // expects, so a module of another class throws ClassCastException and a null one
        // NullPointerException; the Kotlin checks then reject null provided values.
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 4, 5 and 6 take the PreferencesService from the first provider and
                    // the API from the third; kinds 2, 3 and the default swap these two, so
                    // provider order must match the kind.
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    MobileApiService featApi = (MobileApiService) ((javax.inject.Provider) constants).get();
                    ((StorageModule) parent).getClass();
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new CountryServiceImpl(featApi, database.countryDao(), sharedPreferencesService);
                }
            case 1:
                {
                    // Kind 1 is the only branch without a database: it reads order state, the
                    // order API and a CustomerPlaceService.
                    OrderState catalogService = (OrderState) ((javax.inject.Provider) interpreter).get();
                    OrderApi catalogApi = (OrderApi) ((javax.inject.Provider) this.variables).get();
                    CustomerPlaceService customerPlaceService = (CustomerPlaceService) ((javax.inject.Provider) constants).get();
                    ((CommonUtils) parent).getClass();
                    Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                    Intrinsics.checkNotNullParameter(catalogApi, "catalogApi");
                    Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                    return new GetCatalogStopListUseCase(catalogService, catalogApi, customerPlaceService);
                }
            case 2:
                {
                    MobileApiService apiService = (MobileApiService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) constants).get();
                    ((RepositoryModule) parent).getClass();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
                }
            case 3:
                {
                    MobileApiService apiService = (MobileApiService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) constants).get();
                    ((BackgroundModifier) parent).getClass();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
                }
            // Kinds 4, 5 and 6 give a CityServiceImpl over cityDao and differ only in the module
            // class checked; kinds 0, 2, 3 and the default give a CountryServiceImpl over
            // countryDao.
            case 4:
                {
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    MobileApiService featApi = (MobileApiService) ((javax.inject.Provider) constants).get();
                    ((BackgroundModifier) parent).getClass();
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
                }
            case 5:
                {
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    MobileApiService featApi = (MobileApiService) ((javax.inject.Provider) constants).get();
                    ((FragmentViewBinding) parent).getClass();
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
                }
            case 6:
                {
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    MobileApiService featApi = (MobileApiService) ((javax.inject.Provider) constants).get();
                    ((CollectionUtils) parent).getClass();
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(featApi, "featApi");
                    return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
                }
            // Any kind outside 0 to 6 arrives here and gets the same CountryServiceImpl as kind 3,
            // with the same BackgroundModifier module check.
            default:
                {
                    MobileApiService apiService = (MobileApiService) ((javax.inject.Provider) interpreter).get();
                    FeatDatabase database = (FeatDatabase) ((javax.inject.Provider) this.variables).get();
                    PreferencesService sharedPreferencesService = (PreferencesService) ((javax.inject.Provider) constants).get();
                    ((BackgroundModifier) parent).getClass();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(database, "featDatabase");
                    Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                    return new CountryServiceImpl(apiService, database.countryDao(), sharedPreferencesService);
                }
        }
    }
}
