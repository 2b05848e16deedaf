/*
 * One multi-role object whose two untyped slots, primary and secondary, are cast to whatever the
 * called method expects. Those are a URL and payload for resolve, a strategy array and fallback
 * for stack-trace trimming, and a Provider plus a module for get. The subtitle lookups take a
 * sorted list of Long times with a parallel list of cue lists, and onRegisterFailure, b and f take
 * other collaborators. Only get reads kind, switching on it to choose what to build. Every other
 * method trusts the slots' contents, so a caller must pair each method with the constructor that
 * filled the slots for it.
 */
package app.language;

import kotlin.text.StringsKt;
import dagger.internal.Factory;
import javax.inject.Provider;
import gmstasks.Tasks;
import gmstasks.SuccessContinuation;
import exoplayer.Util;
import exoplayer.Subtitle;
import kotlin.jvm.internal.Intrinsics;
import app.data3.RemoteDataSource;
import addressdata.AddressRepository;

import app.common.CommonUtils;
import app.common.DataModule;

import app.di.providers.FragmentViewBinding;
import app.di.providers.WorkManagerModule;

import app.handlers.RequestHolder;

import app.holder.SourceHolder;

import app.inapp.action.ActionHandler;
import app.inapp.action.InAppActionResult;

import app.remote.impl.CustomerApiImpl;
import app.remote.impl.NotificationApiImpl;
import app.remote.impl.PersonalOffersApiImpl;

import app.auth.AuthApi;
import auth.ApiHolder;
import auth.CodeVerifier;

import app.order.api.OrderState;
import catalogdata.CatalogRepository;

import app.settings.SettingsStore;
import app.group.loading.GroupMapper;

import country.usecase.CountryServiceHolder;
import country.usecase.PaymentServiceHolder;
import country.usecase.ProfileServiceHolder;

import service.CountryService;

import customerapi.CustomerApi;
import app.customer.CheckedCustomerApiHolder;

import app.network.headers.MobileApiService;

import layout.CollectionUtils;

import logging.LoggerHolder;

import modules.AuthCatalogModule;

import notifications.NotificationRepository;

import app.repository.OrderRepository;
import app.state.holders.CartHolder;
import orderdata.OrderDataSource;

import profile.ProfileModule;

import transactions.TransactionsUpdateService;
import transactionsdata.TransactionsRepository;

import android.content.Context;
import androidx.work.WorkManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.tasks.Task;

import ic.r_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;


import qa.q_2;

public final class ServiceProvider implements ActionHandler, Factory, G_2, Subtitle, SuccessContinuation, qc.b_2 {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in get(); the URL constructor sets 2 and the strategy constructor sets
     * 26, and neither value has its own case there.
     */
    public final int kind;

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor below, and
     * flag is not stored.
     */
    public ServiceProvider(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceProvider(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ServiceProvider(String url, String payload) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.primary = url;
        this.secondary = payload;
    }

    /**
     * a() tries the strategies in array order. The qc.a_2 created here is applied only when none
     * of them brings the trace down to 1024 entries or fewer.
     */
    public ServiceProvider(qc.b_2[] strategies) {
        this.kind = 26;
        this.primary = strategies;
        this.secondary = new qc.a_2();
    }

    // Each strategy trims the original trace until one result fits; otherwise the fallback trims the last result.
    @Override
    public final StackTraceElement[] a(StackTraceElement[] elements) {
        // Traces of up to 1024 entries are returned untouched without consulting any strategy.
        if (elements.length <= 1024) {
            return elements;
        }
        qc.b_2[] strategies = (qc.b_2[]) this.primary;
        int length = strategies.length;
        StackTraceElement[] trimmed = elements;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            qc.b_2 strategy = strategies[i];
            // This checks the previous strategy's result before running the next one, so a
            // strategy runs only if every earlier one fell short. Example with 3000 elements: the
            // first strategy returns 1500 and the second returns 900. The loop's next check, or
            // the check after the loop when no strategies remain, then returns 900. With an empty
            // array the original 3000 go straight to the fallback.
            if (trimmed.length <= 1024) {
                return trimmed;
            }
            trimmed = strategy.a(elements);
            i++;
        }
        if (trimmed.length <= 1024) {
            return trimmed;
        }
        return ((qc.a_2) this.secondary).a(trimmed);
    }

    @Override
    public V6.V_2 b(o_2 value) {
        V6.V_2 target = (V6.V_2) this.primary;
        String key = (String) this.secondary;
        // key comes from secondary and value is the argument; the same target object from primary
        // is returned, not a new one.
        target.e(key, value);
        return target;
    }

    /**
     * sessionManager's field i is cleared between the i() and J() calls, and the throwable is then
     * passed on with a fixed message through d().f.b.
     */
    public void onRegisterFailure(Throwable error) {
        Ua.f1 sessionManager = (Ua.f1) this.secondary;
        sessionManager.i();
        sessionManager.i = false;
        sessionManager.J();
        sessionManager.d().f.b(error, "registerTriggerAsync failed with throwable");
    }

    @Override
    public InAppActionResult resolve(RequestHolder.ActionRequest request) {
        // The request argument is not read; the result depends only on the URL and payload stored
        // at construction.
        String url = (String) this.primary;
        // z stays true unless StringsKt.isBlank holds for both url and payload.
        boolean z = true;
        if (StringsKt.isBlank(url)) {
            String payload = (String) this.secondary;
            if (StringsKt.isBlank(payload)) {
                z = false;
            }
        }
        // For example, a blank url with payload "{}" still yields true, while url "  " with
        // payload "" yields false.
        return new InAppActionResult(url, (String) this.secondary, z, null);
    }

    @Override
    public Task f(Object obj) {
        // Beyond the null check the settings object is never read. The non-null path only acts on
        // objects reached from secondary and hands the Executor in primary to m.f.
        pc.c_2 settings = (pc.c_2) obj;
        // A null settings object yields the same Tasks.e(null) result as the normal path, so
        // callers cannot tell the two apart.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            return Tasks.e((Object) null);
        }
        Ua.v0_2 backgroundJob = (Ua.v0_2) this.secondary;
        // These three calls run in this order on the object held in backgroundJob.c.c, and only
        // then is the completed task returned.
        r_2.b((r_2) ((T9.c_2) backgroundJob.c).c);
        T9.c_2 holder = (T9.c_2) backgroundJob.c;
        ((r_2) holder.c).m.f(null, (Executor) this.primary);
        ((r_2) ((T9.c_2) backgroundJob.c).c).q.d(null);
        return Tasks.e((Object) null);
    }

    /**
     * Returns the index of the first time strictly after the given time, or -1 when there is none,
     * and the secondary list must be sorted ascending. Example with [0, 10, 10, 20]: time 5 gives
     * 1, time 10 walks past both 10s and gives 3, and time 20 reaches 4 and so gives -1.
     */
    @Override
    public int d(long time) {
        Long key = Long.valueOf(time);
        int sdkInt = Util.a;
        List list = (List) this.secondary;
        int binarySearch = Collections.binarySearch(list, key);
        if (binarySearch < 0) {
            // A miss from binarySearch is -(insertion point) - 1, and XOR with -1 flips it back to
            // the insertion point, so -2 becomes 1.
            binarySearch ^= -1;
        } else {
            int size = list.size();
            do {
                // An exact hit may land on any of several equal times, so the loop steps forward
                // past all of them.
                binarySearch++;
                if (binarySearch >= size) {
                    break;
                }
            } while (((Comparable) list.get(binarySearch)).compareTo(key) == 0);
        }
        if (binarySearch >= list.size()) {
            return -1;
        }
        return binarySearch;
    }

    @Override
    public long h(int i) {
        // The two conditions handed to q_2.c bound i to 0 ≤ i < size of the time list.
        q_2.c(i >= 0);
        List list = (List) this.secondary;
        q_2.c(i < list.size());
        return ((Long) list.get(i)).longValue();
    }

    /**
     * Returns the cue list for the latest time at or before the given one, taken from primary at
     * the same index, so primary must run parallel to secondary. Example with [0, 10, 10, 20]:
     * time 10 walks back to index 1, time 15 gives index 2, and time -5 gives an empty list.
     */
    @Override
    public List l(long time) {
        Long key = Long.valueOf(time);
        int sdkInt = Util.a;
        List list = (List) this.secondary;
        int binarySearch = Collections.binarySearch(list, key);
        if (binarySearch >= 0) {
            do {
                int previous = binarySearch - 1;
                if (previous < 0 || ((Comparable) list.get(previous)).compareTo(key) != 0) {
                    break;
                }
                binarySearch = previous;
            } while (true);
        } else {
            // A miss encodes -(insertion point) - 1, so this yields insertion point - 1, the last
            // entry not after time. A time before the first entry gives -1.
            binarySearch = -(binarySearch + 2);
        }
        if (binarySearch == -1) {
            return Collections.emptyList();
        }
        return (List) ((List) this.primary).get(binarySearch);
    }

    @Override
    public int n() {
        return ((List) this.secondary).size();
    }

    /**
     * Each call resolves the dependency and constructs a new object, except kind 7, which returns
     * WorkManager.getInstance for the context. The Provider is queried before the module check, so
     * the dependency is resolved even when that check throws. Kinds 2 and 26 also reach the
     * default branch, where their primary is not a Provider and the cast throws
     * ClassCastException.
     */
    @Override
    public Object get() {
        // Each case reads its dependency from the Provider in primary. It calls getClass() on the
        // module in secondary, which throws NullPointerException if that module is null. Cases 14,
        // 21 and the default all build CountryServiceHolder. The default serves every kind not
        // listed.
        switch (this.kind) {
            case 4:
                AuthApi authApi = (AuthApi) ((Provider) this.primary).get();
                ((FragmentViewBinding) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new ApiHolder(authApi);
            case 5:
                RemoteDataSource remoteDataSource = (RemoteDataSource) ((Provider) this.primary).get();
                ((FragmentViewBinding) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(remoteDataSource, "addressApi");
                return new AddressRepository(remoteDataSource);
            case 6:
                MobileApiService mobileApiService = (MobileApiService) ((Provider) this.primary).get();
                ((DataModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                return new NotificationApiImpl(mobileApiService);
            case 7:
                Context context = (Context) ((Provider) this.primary).get();
                ((WorkManagerModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                WorkManager workManager = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
                return workManager;
            case 8:
                AuthApi authApi2 = (AuthApi) ((Provider) this.primary).get();
                ((AuthCatalogModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(authApi2, "authApi");
                return new CodeVerifier(authApi2);
            case 9:
                OrderRepository orderRepository = (OrderRepository) ((Provider) this.primary).get();
                ((DataModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(orderRepository, "orderApi");
                return new OrderDataSource(orderRepository);
            case 10:
                MobileApiService mobileApiService2 = (MobileApiService) ((Provider) this.primary).get();
                ((CollectionUtils) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(mobileApiService2, "featApi");
                return new CustomerApiImpl(mobileApiService2);
            case 11:
                CountryService countryService = (CountryService) ((Provider) this.primary).get();
                ((ProfileModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new ProfileServiceHolder(countryService);
            case 12:
                SettingsStore settingsStore = (SettingsStore) ((Provider) this.primary).get();
                ((CommonUtils) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(settingsStore, "constructorService");
                return new GroupMapper(settingsStore);
            case 13:
                CountryService countryService2 = (CountryService) ((Provider) this.primary).get();
                ((CollectionUtils) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(countryService2, "countryService");
                return new PaymentServiceHolder(countryService2);
            case 14:
                CountryService countryService3 = (CountryService) ((Provider) this.primary).get();
                ((LoggerHolder) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(countryService3, "countryService");
                return new CountryServiceHolder(countryService3);
            case 15:
                CustomerApi customerApi = (CustomerApi) ((Provider) this.primary).get();
                ((DataModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(customerApi, "customerApi");
                return new CheckedCustomerApiHolder(customerApi);
            case 16:
                NotificationRepository notificationRepository = (NotificationRepository) ((Provider) this.primary).get();
                ((LoggerHolder) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(notificationRepository, "notificationApi");
                return new SourceHolder(notificationRepository);
            case 17:
                TransactionsUpdateService transactionsUpdateService = (TransactionsUpdateService) ((Provider) this.primary).get();
                ((FragmentViewBinding) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(transactionsUpdateService, "transactionsUpdateService");
                return new TransactionsRepository(transactionsUpdateService);
            case 18:
                OrderRepository orderRepository2 = (OrderRepository) ((Provider) this.primary).get();
                ((CollectionUtils) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(orderRepository2, "orderApi");
                return new CartHolder(orderRepository2);
            case 19:
                MobileApiService mobileApiService3 = (MobileApiService) ((Provider) this.primary).get();
                ((CollectionUtils) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(mobileApiService3, "featApi");
                return new PersonalOffersApiImpl(mobileApiService3);
            case 20:
                OrderState orderState = (OrderState) ((Provider) this.primary).get();
                ((AuthCatalogModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(orderState, "catalogService");
                return new CatalogRepository(orderState);
            case 21:
                CountryService countryService4 = (CountryService) ((Provider) this.primary).get();
                ((LoggerHolder) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(countryService4, "countryService");
                // Kinds 14 and 21 are identical, both checking a LoggerHolder module, while the
                // default checks a DataModule instead.
                return new country.usecase.CountryServiceHolder(countryService4);
            default:
                CountryService countryService5 = (CountryService) ((Provider) this.primary).get();
                ((DataModule) this.secondary).getClass();
                Intrinsics.checkNotNullParameter(countryService5, "countryService");
                return new CountryServiceHolder(countryService5);
        }
    }
}
