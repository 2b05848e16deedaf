/*
 * Builds either an OrderStatusTracker, through an intermediate CourierApiImpl over a LongPollApi
 * (kind 0), or a VersionCache over a VersionApi (any other kind). The single raw provider is cast
 * to the type the chosen branch needs. Each call constructs new objects. The VersionCache produced
 * here is one of the inputs FeatApiProvider and FeatRefreshApiProvider pass to their
 * HeaderInterceptor.
 */
package app.di.providers;

import app.network.headers.LongPollApi;
import app.network.headers.VersionApi;
import app.network.headers.VersionCache;
import app.remote.impl.CourierApiImpl;
import app.service2.OrderStatusTracker;
public final class LongPollProvider implements dagger.internal.Factory {
    public final int kind;
    public final OnBottomSheetHeightChangeListener module;
    public final javax.inject.Provider provider;

    public LongPollProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = onBottomSheetHeightChangeListener;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener = this.module;
                LongPollApi longPollApi = (LongPollApi) this.provider.get();
                onBottomSheetHeightChangeListener.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longPollApi, "longPollApi");
                // The CourierApiImpl lives only inside the returned tracker, so each get()
                // produces an independent tracker and courier API pair.
                CourierApiImpl courierApiImpl = new CourierApiImpl(longPollApi);
                return new OrderStatusTracker(courierApiImpl);
            default:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener2 = this.module;
                VersionApi versionApi = (VersionApi) this.provider.get();
                onBottomSheetHeightChangeListener2.getClass();
                // A null VersionApi is reported under the name "securityApi".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionApi, "securityApi");
                return new VersionCache(versionApi);
        }
    }
}
