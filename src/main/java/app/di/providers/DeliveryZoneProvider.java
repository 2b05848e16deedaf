/*
 * Produces either a DeliveryZoneService over a DeliveryZoneApi (kind 0) or a SaveCatalogIdUseCase
 * over an OrderState (any other kind). Kind and provider must agree, because the raw provider
 * result is cast without a check. Each invocation of get() yields a newly constructed object.
 */
package app.di.providers;

import app.order.api.OrderState;
import catalog.usecase.SaveCatalogIdUseCase;
import deliveryzone.api.DeliveryZoneApi;
import deliveryzone.service.DeliveryZoneService;
import layout.CollectionUtils;
public final class DeliveryZoneProvider implements dagger.internal.Factory {
    public final int kind;
    public final CollectionUtils module;
    public final javax.inject.Provider provider;

    public DeliveryZoneProvider(CollectionUtils collectionUtils, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = collectionUtils;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 is the only explicit case, and all other values take the default branch.
        switch (this.kind) {
            case 0:
                CollectionUtils collectionUtils = this.module;
                DeliveryZoneApi deliveryZoneApi = (DeliveryZoneApi) this.provider.get();
                collectionUtils.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryZoneApi, "deliveryZoneApi");
                return new DeliveryZoneService(deliveryZoneApi);
            default:
                CollectionUtils collectionUtils2 = this.module;
                OrderState orderState = (OrderState) this.provider.get();
                collectionUtils2.getClass();
                // The message names "catalogService" although the checked value is an OrderState.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderState, "catalogService");
                return new SaveCatalogIdUseCase(orderState);
        }
    }
}
