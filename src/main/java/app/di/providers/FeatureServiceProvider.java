/*
 * Combines two roles in one class, picked by which constructor ran. With the five-argument
 * constructor it is a Dagger factory: get() reads three providers plus a module held in fourth and
 * builds one of several services or use cases by caseId. The caseId-10 constructor stores context,
 * wave client and settings providers plus the scheduler singleton for the default branch, which
 * builds a WaveCache. The caseId-11 constructor instead makes a mailbox: offer() queues updates on
 * a channel and starts a drain coroutine in the given scope, and a completion hook goes on the
 * scope's Job.
 */
package app.di.providers;

import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;
import app.common.AppModule;
import app.zenrirel.CustomerPlaceService;
import app.network.headers.MobileApiService;
import app.order.api.OrderApi;
import app.service2.CityServiceImpl;
import app.service2.CountryServiceImpl;
import app.service2.OrderRepositoryImpl;
import appcontext.ContextProvider;
import app.auth.AuthApi;
import base.BaseModule;
import cache.CacheModule;
import callbacks.ActorCompletion;
import catalog.CatalogApi;
import catalog.CatalogService;
import catalog.usecase.GetCatalogStopListUseCase;
import catalog.usecase.LoadCatalogProductsUseCase;
import city.CityService;
import clock.ClockSource;
import clock.SchedulerHolder;
import com.pelraro.cache.database.room.FeatDatabase;
import coroutines.ScopeModule;
import java.util.concurrent.atomic.AtomicInteger;
import policy.WaveSettingsProvider;
import app.preferences.PreferencesService;
import settings.SettingsModule;
import shop.ShopModule;
import slots.Slot;
import store.DrainTask;
import store.StoreMessage;
import waveclient.WaveClient;
import wavestore.WaveCache;
import wavestore.WaveSettings;

public final class FeatureServiceProvider implements Factory, Provider {
    // Selects which binding get() builds; set by the constructor that was used.
    public final int caseId;
    /**
     * The three slots are untyped because their meaning depends on the constructor: providers for
     * get(), Slot objects for caseId 9, or consumer, channel and counter for the caseId-11
     * mailbox.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final, so each constructor can store a different kind of value here: the module, the
     * scheduler singleton, or the coroutine scope that offer() launches into. The no-argument
     * constructor leaves it null.
     */
    public Object fourth;

    /**
     * Sets caseId 9 and gives each of the three slots its own fresh Slot instance; fourth stays
     * null.
     */
    public FeatureServiceProvider() {
        this.caseId = 9;
        this.first = new Slot<>();
        this.second = new Slot<>();
        this.third = new Slot<>();
    }

    /**
     * The owner is the module object that the matching get() branch casts to, for example a
     * ShopModule for caseId 6. The providers land in first, second and third in argument order.
     */
    public FeatureServiceProvider(Object owner, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
        this.caseId = caseId;
        this.fourth = owner;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
    }

    /**
     * For caseId 10 the scheduler singleton is taken from SchedulerHolder rather than passed in,
     * and it is stored in fourth.
     */
    public FeatureServiceProvider(ContextProvider contextProvider, Provider waveClientProvider, WaveSettingsProvider waveSettingsProvider) {
        this.caseId = 10;
        SchedulerHolder schedulers = SchedulerHolder.Companion.INSTANCE;
        this.first = contextProvider;
        this.second = waveClientProvider;
        this.third = waveSettingsProvider;
        this.fourth = schedulers;
    }

    /**
     * For caseId 11 only scope and onUndeliveredElement are null-checked. The scope is kept in
     * fourth for launching, and the consumer is kept in first.
     */
    public FeatureServiceProvider(CoroutineScope scope, kotlin.jvm.functions.Function1 onComplete, Function1 onUndeliveredElement, Function2 consumer) {
        this.caseId = 11;
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onUndeliveredElement, "onUndeliveredElement");
        this.fourth = scope;
        this.first = consumer;
        // A capacity of Integer.MAX_VALUE is kotlinx.coroutines' UNLIMITED, so trySend does not
        // fail for lack of room.
        this.second = ChannelKt.Channel$default(Integer.MAX_VALUE, 6, null);
        // Counts queued messages. offer() starts a drain coroutine only when this counter moves
        // from 0 to 1.
        this.third = new AtomicInteger(0);
        // The completion hook is registered only if the scope's context carries a Job; a scope
        // without one gets no hook.
        Job job = scope.getCoroutineContext().getElement(Job.ContextKey.INSTANCE);
        if (job != null) {
            job.onCompletion(new ActorCompletion(onComplete, this, onUndeliveredElement, 5));
        }
    }

    /**
     * Queues an update without suspending and starts the consumer on the first one. A closed
     * channel makes it throw instead of queueing.
     */
    public void offer(StoreMessage.Update message) {
        Object result = ((kotlinx.coroutines.channels.Channel) this.second).trySend(message);
        if (result instanceof ChannelResult.Closed) {
            // A normal close carries no cause, so a ClosedSendChannelException is created; otherwise
            // the recorded cause is rethrown unchanged, even if it is checked.
            Throwable cause = ((ChannelResult.Closed) result).cause;
            throw sneakyThrow(cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause);
        }
        // Any other failure is turned into an IllegalStateException.
        if (result instanceof ChannelResult.Failed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the first queued message starts the consumer.
        if (((AtomicInteger) this.third).getAndIncrement() == 0) {
            // Example: with the counter at 0, the first offer reads 0, sets the counter to 1 and
            // launches one DrainTask in the scope kept in fourth. A second offer reads 1 and only
            // queues its message.
            DrainTask task = new DrainTask(this, null);
            BuildersKt.launch$default((CoroutineScope) this.fourth, null, null, task, 3);
        }
    }

    @Override
    public Object get() {
        // Every branch reads its providers before checking the module, so provider side effects
        // happen even if the module cast then fails. The cast on fourth throws ClassCastException
        // if the owner is of another module type.
        switch (caseId) {
            // caseId 0 and 2 both build CityServiceImpl and differ only in the module type that is
            // checked.
            case 0: {
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) first).get();
                FeatDatabase database = (FeatDatabase) ((Provider) second).get();
                MobileApiService featApi = (MobileApiService) ((Provider) third).get();
                ((ServiceMode) fourth).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
            }
            case 1: {
                CatalogService catalogService = (CatalogService) ((Provider) first).get();
                CatalogApi catalogRemote = (CatalogApi) ((Provider) second).get();
                CityService cityRepository = (CityService) ((Provider) third).get();
                ((AppModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(catalogRemote, "catalogRemote");
                Intrinsics.checkNotNullParameter(cityRepository, "cityRepository");
                return new GetCatalogStopListUseCase(catalogService, catalogRemote, cityRepository);
            }
            case 2: {
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) first).get();
                FeatDatabase database = (FeatDatabase) ((Provider) second).get();
                MobileApiService featApi = (MobileApiService) ((Provider) third).get();
                ((CacheModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CityServiceImpl(featApi, database.cityDao(), sharedPreferencesService);
            }
            // caseId 3, 4 and 8 build CountryServiceImpl from the country DAO, with the same slot
            // order of preferences, database, API.
            case 3: {
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) first).get();
                FeatDatabase database = (FeatDatabase) ((Provider) second).get();
                MobileApiService featApi = (MobileApiService) ((Provider) third).get();
                ((BaseModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CountryServiceImpl(featApi, database.countryDao(), sharedPreferencesService);
            }
            case 4: {
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) first).get();
                FeatDatabase database = (FeatDatabase) ((Provider) second).get();
                MobileApiService featApi = (MobileApiService) ((Provider) third).get();
                ((SettingsModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CountryServiceImpl(featApi, database.countryDao(), sharedPreferencesService);
            }
            // caseId 5 and 7 build OrderRepositoryImpl. The third slot must be the database, and
            // its tracked-order DAO is passed on.
            case 5: {
                AuthApi authApi = (AuthApi) ((Provider) first).get();
                OrderApi orderApi = (OrderApi) ((Provider) second).get();
                FeatDatabase database = (FeatDatabase) ((Provider) third).get();
                ((ScopeModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                return new OrderRepositoryImpl(authApi, orderApi, database.trackedOrderDao());
            }
            case 6: {
                CatalogService catalogService = (CatalogService) ((Provider) first).get();
                CatalogApi catalogApi = (CatalogApi) ((Provider) second).get();
                CustomerPlaceService customerPlaceService = (CustomerPlaceService) ((Provider) third).get();
                ((ShopModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(catalogService, "catalogService");
                Intrinsics.checkNotNullParameter(catalogApi, "catalogApi");
                Intrinsics.checkNotNullParameter(customerPlaceService, "customerPlaceService");
                return new LoadCatalogProductsUseCase(catalogService, catalogApi, customerPlaceService);
            }
            case 7: {
                AuthApi authApi = (AuthApi) ((Provider) first).get();
                OrderApi orderApi = (OrderApi) ((Provider) second).get();
                FeatDatabase database = (FeatDatabase) ((Provider) third).get();
                ((BaseModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                return new OrderRepositoryImpl(authApi, orderApi, database.trackedOrderDao());
            }
            case 8: {
                PreferencesService sharedPreferencesService = (PreferencesService) ((Provider) first).get();
                FeatDatabase database = (FeatDatabase) ((Provider) second).get();
                MobileApiService featApi = (MobileApiService) ((Provider) third).get();
                ((SettingsModule) fourth).getClass();
                Intrinsics.checkNotNullParameter(sharedPreferencesService, "sharedPreferencesService");
                Intrinsics.checkNotNullParameter(database, "featDatabase");
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new CountryServiceImpl(featApi, database.countryDao(), sharedPreferencesService);
            }
            // Every caseId not listed above lands here. All four slots are read as providers, so
            // this branch needs the caseId-10 layout of context, client and settings providers.
            default: {
                Context context = (Context) ((Provider) first).get();
                WaveClient waveClient = (WaveClient) ((Provider) second).get();
                WaveSettings waveSettings = (WaveSettings) ((Provider) third).get();
                ClockSource scheduler = (ClockSource) ((Provider) fourth).get();
                return new WaveCache(context, waveClient, waveSettings);
            }
        }
    }

    /**
     * Lets a checked Throwable be thrown from a method that declares none: the cast to T is
     * erased, so the original object is thrown as it is. It never returns normally; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
