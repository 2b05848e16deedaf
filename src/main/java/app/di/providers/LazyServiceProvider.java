/*
 * Serves as a Dagger factory or a Kotlin Lazy, depending on the constructor. The six-argument
 * constructor stores four providers and a module for get(), where caseId 0 to 2 build the same
 * OrderApiImpl and differ only in the module type checked. The three-provider constructor, caseId
 * 4, adds the clock and scheduler singletons so that get() can build a WaveRepositoryImpl from
 * five values. The caseId-3 constructor keeps a view-model class and three producers, and
 * getValue() creates the view model once and caches it in fourth.
 */
package app.di.providers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.common.AppModule;
import app.network.headers.MobileApiService;
import app.remote.impl.OrderApiImpl;
import app.auth.AuthApi;
import app.remote.ConfigSource;
import clock.ClockHolder;
import clock.ClockSource;
import clock.SchedulerHolder;
import coroutines.ScopeModule;
import service.CountryService;
import mapping.WaveMapperProvider;
import modelprovider.ViewModelHelper;
import policy.RetryPolicy;
import reflection.ClassRef;
import retry.RetryPolicyProvider;
import viewmodel.ModelExtras;
import wave.WaveRepositoryImpl;
import wavestore.WaveMapper;
import wavestore.WaveStore;
import wavestore.WaveStoreProvider;

public final class LazyServiceProvider implements Factory, Lazy, Provider {
    // Selects which binding get() builds; set by the constructor that was used.
    public final int caseId;
    /**
     * These fields are untyped because each constructor puts different objects in them; get() and
     * getValue() cast them back according to caseId.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Mutable: it holds a provider for get(), or the cached view model for getValue(), where null
     * means the model is not created yet.
     */
    public Object fourth;
    public final Object owner;

    /**
     * caseId chooses the module type, 0, 1 or 2, that get() will cast owner to.
     */
    public LazyServiceProvider(Object owner, Provider cityServiceProvider, Provider featApiProvider,
                               Provider authApiProvider, dagger.internal.Provider countryServiceHolder, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.first = cityServiceProvider;
        this.second = featApiProvider;
        this.third = authApiProvider;
        this.fourth = countryServiceHolder;
    }

    /**
     * For caseId 4 the clock and scheduler singletons take the first two slots. The wave mapper
     * provider goes in owner, which the default branch of get() reads as its fifth provider.
     */
    public LazyServiceProvider(RetryPolicyProvider retryPolicyProvider, WaveStoreProvider waveStoreProvider, WaveMapperProvider waveMapperProvider) {
        this.caseId = 4;
        ClockHolder clocks = ClockHolder.Companion.INSTANCE;
        SchedulerHolder schedulers = SchedulerHolder.Companion.INSTANCE;
        this.first = clocks;
        this.second = schedulers;
        this.third = retryPolicyProvider;
        this.fourth = waveStoreProvider;
        this.owner = waveMapperProvider;
    }

    /**
     * For caseId 3 fourth is left null, so the first getValue() call creates the view model.
     */
    public LazyServiceProvider(ClassRef viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.caseId = 3;
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.owner = viewModelClass;
        this.first = storeProducer;
        this.second = factoryProducer;
        this.third = extrasProducer;
    }

    @Override
    public Object get() {
        switch (this.caseId) {
            case 0: {
                ConfigSource cityService = (ConfigSource) ((Provider) first).get();
                MobileApiService featApi = (MobileApiService) ((Provider) second).get();
                AuthApi authApi = (AuthApi) ((Provider) third).get();
                CountryService countryService = (CountryService) ((Provider) fourth).get();
                ((ServiceMode) owner).getClass();
                Intrinsics.checkNotNullParameter(cityService, "cityService");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new OrderApiImpl(cityService, featApi, authApi, countryService);
            }
            case 1: {
                ConfigSource cityService = (ConfigSource) ((Provider) first).get();
                MobileApiService featApi = (MobileApiService) ((Provider) second).get();
                AuthApi authApi = (AuthApi) ((Provider) third).get();
                CountryService countryService = (CountryService) ((Provider) fourth).get();
                ((AppModule) owner).getClass();
                Intrinsics.checkNotNullParameter(cityService, "cityService");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new OrderApiImpl(cityService, featApi, authApi, countryService);
            }
            case 2: {
                ConfigSource cityService = (ConfigSource) ((Provider) first).get();
                MobileApiService featApi = (MobileApiService) ((Provider) second).get();
                AuthApi authApi = (AuthApi) ((Provider) third).get();
                CountryService countryService = (CountryService) ((Provider) fourth).get();
                ((ScopeModule) owner).getClass();
                Intrinsics.checkNotNullParameter(cityService, "cityService");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new OrderApiImpl(cityService, featApi, authApi, countryService);
            }
            // Reached for caseId 4 and for any other id outside 0 to 2. It reads all five fields
            // as providers and passes the values on without null checks.
            default: {
                ClockSource clock = (ClockSource) ((Provider) first).get();
                ClockSource scheduler = (ClockSource) ((Provider) second).get();
                RetryPolicy retryPolicy = (RetryPolicy) ((Provider) third).get();
                WaveStore waveStore = (WaveStore) ((Provider) fourth).get();
                WaveMapper waveMapper = (WaveMapper) ((Provider) owner).get();
                return new WaveRepositoryImpl(clock, scheduler, retryPolicy, waveStore, waveMapper);
            }
        }
    }

    /**
     * Implements kotlin.Lazy for the caseId-3 layout. On the first call it invokes the store,
     * factory and extras producers once each, builds a ViewModelHelper, and asks it for the model
     * under a key built from the class's canonical name.
     */
    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.fourth;
        // While fourth is null the producers run. After a successful create, the cached model is
        // returned without running them again.
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) first).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) second).invoke();
            ModelExtras extras = (ModelExtras) ((Function0) third).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            ViewModelHelper helper = new ViewModelHelper(store, factory, extras);
            ClassRef modelClass = (ClassRef) this.owner;
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            String canonicalName = modelClass.getCanonicalName();
            // Local and anonymous classes have no canonical name, so no key could be built; they
            // are rejected before any model is made.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // Example: a class a.b.FooModel gives the key
            // androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.FooModel, which uses the same
            // prefix as ViewModelProvider's default key.
            viewModel = helper.create(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            // Caching here is what makes isInitialized() report true afterwards.
            this.fourth = viewModel;
        }
        return viewModel;
    }

    /** Whether the view model is made yet (the lazy's cached value; kotlin.Lazy asks for it). */
    @Override
    public boolean isInitialized() {
        return this.fourth != null;
    }
}
