/*
 * Multi-purpose class with two Object slots, primary and secondary, read differently depending on
 * the constructor used and the method called. kind selects the branch in get. As a task completion
 * listener it removes its task source from a PendingResultRegistry. As a factory (a and get) it
 * builds objects from provider and module pairs. As a subtitle it reads a cue array alongside a
 * time array. It also wraps a cross-process file lock and looks up string resources by name. Every
 * instance method casts the slots without checking, so each method must be used only on instances
 * built with the matching constructor.
 */
package api.client;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.holder.TargetHolder;
import authapi.AuthApi;
import auth.ClientHolder;
import cart.ClearCartUseCase;
import cartapi.CartService;
import country.usecase.GetSelectedCountryCodeUseCase;
import countryapi.CountryService;
import eventapi.UpdateEventService;
import app.wrap.second.SecondWrapper;
import integration.IntegrationSettings;
import notifications.NotificationRepository;
import app.repository.OrderRepository;
import app.state.holders.GetAllPaymentCardsUseCase;
import orders.OrderGateway;
import app.state.holders.UserHolder;
import app.session2.AuthStorage;
import app.network.headers.LongPollApi;
import app.network.headers.MobileApiService;
import app.network.headers.SessionState;
import app.remote.impl.AuthApiImpl;
import app.remote.impl.NotificationApiImpl;
import stories.StoriesRepository;
import storiesapi.StoriesApi;
import app.notification.token.FirebaseTokenProvider;
import app.service2.FeatNotificationHandler;
import app.service2.OrderStatusUpdateService;

public final class ServiceFactory implements OnCompleteListener, Qb.b_2, Factory, Subtitle {

    /**
     * Branch selector for get: kinds 7 through 19 pick a specific object, and any other value
     * falls to the stories branch. Constructors that don't take kind fix it: 0 for the registry
     * listener, 1 for resources, 21 for the two strings.
     */
    public int kind;
    /**
     * Holds the TaskCompletionSource, Resources, FileChannel, cue array, function, get module or
     * first string, depending on the constructor used.
     */
    public Object primary;
    /**
     * Partner of primary: the PendingResultRegistry, resource package name, FileLock, time array,
     * ConcurrentHashMap cache, Provider or second string.
     */
    public Object secondary;

    /**
     * Listener form. Once f runs, tcs is gone from the registry's pendingCallbacks, so a later
     * cancelAll no longer reaches it.
     */
    public ServiceFactory(PendingResultRegistry client, TaskCompletionSource tcs) {
        this.kind = 0;
        this.secondary = client;
        this.primary = tcs;
    }

    /**
     * General form in which the caller picks kind and both slots. acquireFileLock uses it with
     * kind 2, the channel and the lock.
     */
    public ServiceFactory(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the Resources and the package name that owns a fixed resource id. getResourceString
     * resolves names within that package.
     */
    public ServiceFactory(Context context) {
        this.kind = 1;
        Preconditions.h(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(2131951825);
    }

    /**
     * checkNotNullParameter throws if either string is null, so neither slot can hold null.
     */
    public ServiceFactory(String firstSix, String lastFour) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(firstSix, "firstSix");
        Intrinsics.checkNotNullParameter(lastFour, "lastFour");
        this.primary = firstSix;
        this.secondary = lastFour;
    }

    /**
     * Delegates to the int constructor with 24, which leaves both slots unset, then stores the
     * function and an empty ConcurrentHashMap.
     */
    public ServiceFactory(final Function1 compute) {
        this(24);
        this.kind = 24;
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.primary = compute;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * 23 gets two zeroed AtomicIntegers. 24 leaves both slots null for the caller to fill. Every
     * other value gets two empty HashMaps.
     */
    public ServiceFactory(int a) {
        this.kind = a;
        switch (a) {
            case 23:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            case 24:
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
        }
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks until an exclusive
     * lock on the whole file is held. The lock and channel are returned under kind 2 so release
     * can undo them. On IOException, Error or OverlappingFileLockException it logs, releases
     * whatever was acquired and returns null, so callers must handle a null result.
     */
    public static ServiceFactory acquireFileLock(Context applicationContext) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            final File lockFile = new File(applicationContext.getFilesDir(), "generatefid.lock");
            final RandomAccessFile randomAccessFile = new RandomAccessFile(lockFile, "rw");
            channel = randomAccessFile.getChannel();
            lock = channel.lock();

            return new ServiceFactory(channel, 2, lock);
        } catch (final IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // Cleanup runs only on the failure path. On success the method returns above with the lock
        // still held.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {

            }
        }

        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {

            }
        }

        return null;
    }

    /**
     * Reads a value from each slot's a method and builds a new instance. The first value is cast
     * to Context and the second to Qb.k_2.
     */
    @Override
    public Object a() {
        final Object context = ((Qb.b_2) primary).a();
        final Qb.k_2 dependency = (Qb.k_2) ((Qb.b_2) secondary).a();

        return new Ob.l_2((Context) context, dependency);
    }

    /**
     * Looks up a string resource by name within the stored package. getIdentifier returns 0 for an
     * unknown name, which becomes null here rather than an exception.
     */
    public String getResourceString(final String name) {
        final Resources resources = (Resources) this.primary;
        final int resourceId = resources.getIdentifier(
                name,
                "string",
                (String) this.secondary
        );
        if (resourceId == 0) {
            return null;
        }
        return resources.getString(resourceId);
    }

    /**
     * Any index at or past the array length becomes -1. With three times, a result of 3 becomes
     * -1, while 0 to 2 pass through.
     */
    @Override
    public int d(long timeUs) {
        long[] timesUs = (long[]) this.secondary;
        int index = Util.b(timesUs, timeUs, false);
        return index >= timesUs.length ? -1 : index;
    }

    /**
     * Only valid on an instance from acquireFileLock, since the slots are cast to FileLock and
     * FileChannel. An IOException is logged, not thrown.
     */
    public void release() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while releasing, ignoring",
                    e
            );
        }
    }

    /**
     * Completion callback that drops the task source from the registry's pendingCallbacks,
     * whatever the task's outcome.
     */
    @Override
    public void f(Task task) {
        final PendingResultRegistry client = (PendingResultRegistry) this.secondary;
        client.pendingCallbacks.remove(
                (TaskCompletionSource) this.primary
        );
    }

    /**
     * Forwards both arguments to the Function2 in primary and returns its result.
     */
    public Object invoke(T.m_2 otherOp, Object state) {
        final Function2 function2 = (Function2) this.primary;
        return function2.invoke(
                otherOp,
                state
        );
    }

    /**
     * Builds one object per call according to kind. Each branch reads the value from the Provider
     * in secondary, and checkNotNullParameter throws if it is null; the branch then wraps it in a
     * new object. The module in primary is only checked for null through getClass. For example,
     * kind 8 yields an OrderStatusUpdateService around the LongPollApi.
     */
    @Override
    public Object get() {
        final int index = this.kind;
        switch (index) {
            case 7: {
                final Provider provider = (Provider) this.secondary;
                final A8.l_2 module = (A8.l_2) this.primary;
                final NotificationRepository notificationApi = (NotificationRepository) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(notificationApi, "notificationApi");
                return new TargetHolder(notificationApi);
            }
            case 8: {
                final V6.e_2 module = (V6.e_2) this.primary;
                final Provider provider = (Provider) this.secondary;
                final LongPollApi longPollApi = (LongPollApi) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(longPollApi, "longPollApi");
                return new OrderStatusUpdateService(longPollApi);
            }
            case 9: {
                final Ob.g_2 module = (Ob.g_2) this.primary;
                final Provider provider = (Provider) this.secondary;
                final AuthApi authApi = (AuthApi) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(authApi, "authApi");
                return new ClientHolder(authApi);
            }
            // Kinds 10 and 14 both build an OrderGateway from an OrderRepository, through
            // different module types.
            case 10: {
                final Provider provider = (Provider) this.secondary;
                final A.X_2 module = (A.X_2) this.primary;
                final OrderRepository orderApi = (OrderRepository) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new OrderGateway(orderApi);
            }
            case 11: {
                final Provider provider = (Provider) this.secondary;
                final A8.l_2 module = (A8.l_2) this.primary;
                final CountryService countryService = (CountryService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(countryService, "countryService");
                return new GetSelectedCountryCodeUseCase(countryService);
            }
            case 12: {
                final Provider provider = (Provider) this.secondary;
                final Xb.b_2 module = (Xb.b_2) this.primary;
                final MobileApiService featApi = (MobileApiService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(featApi, "featApi");
                return new NotificationApiImpl(featApi);
            }
            case 13: {
                final Provider provider = (Provider) this.secondary;
                final xf.J_2 module = (xf.J_2) this.primary;
                final SessionState apiService = (SessionState) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                // AuthApiImpl receives both the session state's client field and the session state
                // itself.
                return new AuthApiImpl(apiService.client, apiService);
            }
            case 14: {
                final Provider provider = (Provider) this.secondary;
                final A8.n_2 module = (A8.n_2) this.primary;
                final OrderRepository orderApi = (OrderRepository) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new OrderGateway(orderApi);
            }
            case 15: {
                final Provider provider = (Provider) this.secondary;
                final xf.J_2 module = (xf.J_2) this.primary;
                final CartService cartService = (CartService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(cartService, "cartService");
                return new ClearCartUseCase(cartService);
            }
            case 16: {
                final Provider provider = (Provider) this.secondary;
                final A.X_2 module = (A.X_2) this.primary;
                final OrderRepository orderApi = (OrderRepository) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderApi, "orderApi");
                return new GetAllPaymentCardsUseCase(orderApi);
            }
            case 17: {
                final Provider provider = (Provider) this.secondary;
                final A.X_2 module = (A.X_2) this.primary;
                final IntegrationSettings integrationSettings = (IntegrationSettings) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(integrationSettings, "integrationSettings");
                return new FeatNotificationHandler((FirebaseTokenProvider) integrationSettings.getConfig().b);
            }
            case 18: {
                final Provider provider = (Provider) this.secondary;
                final A8.n_2 module = (A8.n_2) this.primary;
                final AuthStorage orderService = (AuthStorage) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(orderService, "orderService");
                return new UserHolder(orderService);
            }
            case 19: {
                final Provider provider = (Provider) this.secondary;
                final A8.l_2 module = (A8.l_2) this.primary;
                final UpdateEventService eventService = (UpdateEventService) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(eventService, "eventService");
                return new SecondWrapper(eventService);
            }
            // Every kind not listed above lands here and expects a StoriesApi provider. That
            // includes 0 to 6, 21, 23 and 24.
            default: {
                final Provider provider = (Provider) this.secondary;
                final xf.J_2 module = (xf.J_2) this.primary;
                final StoriesApi storiesApi = (StoriesApi) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(storiesApi, "storiesApi");
                return new StoriesRepository(storiesApi);
            }
        }
    }

    /**
     * Returns the nth entry of the time array. n >= 0 and n < length are passed to the checks
     * around the read, so for three times only 0 to 2 are meant.
     */
    @Override
    public long h(int n) {
        qa.q_2.c(n >= 0);
        final long[] times = (long[]) this.secondary;
        qa.q_2.c(n < times.length);
        return times[n];
    }

    /**
     * Returns one cue at most; the Cue.r entry yields an empty list.
     */
    @Override
    public List l(long timeUs) {
        // Cues and times are read in parallel, so index i picks cue i. A -1 index returns the
        // empty list without reading the cue array.
        int timeIndex = Util.e(
                (long[]) this.secondary,
                timeUs,
                false
        );
        if (timeIndex != -1) {
            final Cue cue = ((Cue[]) this.primary)[timeIndex];
            if (cue != Cue.r) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Event count is the time array length, the same range that h indexes.
     */
    @Override
    public int n() {
        return ((long[]) this.secondary).length;
    }
}
