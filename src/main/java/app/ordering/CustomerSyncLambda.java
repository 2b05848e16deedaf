/*
 * A no-argument callback that maps the captured Checkout to a Catalog through the presenter's
 * catalogMapper. It then dispatches that Catalog as a CatalogEvent tagged with the presenter's
 * requestKey.
 */
package app.ordering;

import app.catalog.model.Catalog;

import app.checkout.Checkout;

import app.common.EventDispatcher;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import events.AppEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerSyncLambda extends Lambda implements Function0 {
    public final OrderingPresenter f$0;
    public final Checkout f$1;

    public CustomerSyncLambda(OrderingPresenter orderingPresenter, Checkout checkout) {
        super(0);
        this.f$0 = orderingPresenter;
        this.f$1 = checkout;
    }

    @Override
    public final Object invoke() {
        OrderingPresenter orderingPresenter = this.f$0;
        // requestKey is read when the callback runs, not when it is built, so a key changed in
        // between is the one sent.
        String requestKey = orderingPresenter.requestKey;
        Checkout checkout = this.f$1;
        Catalog catalog = orderingPresenter.catalogMapper.mapFromEntity(checkout);
        EventDispatcher.dispatch(new AppEvent.CatalogEvent(catalog, requestKey));
        return Unit.INSTANCE;
    }
}
