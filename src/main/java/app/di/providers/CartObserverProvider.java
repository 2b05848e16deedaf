/*
 * Produces cart, features and transaction services from one raw provider, with the branch chosen
 * by the constructor's kind. Kind 0 wraps a CartUpdateObserver in ProductCart, and kind 1 wraps a
 * MobileApiService in FeaturesInfoServiceImpl. Any other kind builds a two-step chain in which a
 * LongPollApi feeds TransactionApiImpl, which in turn feeds TransactionsUpdateService. The module
 * is used only through getClass(), which acts as a null check, and each call creates new objects.
 */
package app.di.providers;

import app.cart.observer.CartUpdateObserver;
import app.network.headers.LongPollApi;
import app.network.headers.MobileApiService;
import app.remote.impl.TransactionApiImpl;
import app.service2.FeaturesInfoServiceImpl;
import app.service2.ProductCart;
import app.service2.TransactionsUpdateService;
public final class CartObserverProvider implements dagger.internal.Factory {
    public final int kind;
    /**
     * Used in get() only through getClass(), so a null module makes every branch throw
     * NullPointerException before anything is built.
     */
    public final OnBottomSheetHeightChangeListener module;
    public final javax.inject.Provider provider;

    public CartObserverProvider(OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = onBottomSheetHeightChangeListener;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener = this.module;
                CartUpdateObserver cartUpdateObserver = (CartUpdateObserver) this.provider.get();
                onBottomSheetHeightChangeListener.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateObserver, "cartUpdateObserver");
                return new ProductCart(cartUpdateObserver);
            case 1:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener2 = this.module;
                MobileApiService mobileApiService = (MobileApiService) this.provider.get();
                onBottomSheetHeightChangeListener2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApiService, "featApi");
                return new FeaturesInfoServiceImpl(mobileApiService);
            // The default branch catches kind 2 and every other unlisted value.
            default:
                OnBottomSheetHeightChangeListener onBottomSheetHeightChangeListener3 = this.module;
                LongPollApi longPollApi = (LongPollApi) this.provider.get();
                onBottomSheetHeightChangeListener3.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longPollApi, "longPollApi");
                // The TransactionApiImpl is created inside this call and reachable only through
                // the returned service, so each get() produces a separate pair that shares nothing
                // with earlier results.
                TransactionApiImpl transactionApiImpl = new TransactionApiImpl(longPollApi);
                return new TransactionsUpdateService(transactionApiImpl);
        }
    }
}
