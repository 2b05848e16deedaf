/*
 * A no-argument callback that dispatches the captured Order as an OrderEvent under the presenter's
 * current requestKey.
 */
package app.ordering;

import app.catalog.model.Order;

import app.common.EventDispatcher;

import com.pelraro.feat.ui.ordering.OrderingPresenter;

import events.AppEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function0 {
    public final OrderingPresenter f$0;
    public final Order f$1;

    public DispatchLambda(OrderingPresenter orderingPresenter, Order order) {
        super(0);
        this.f$0 = orderingPresenter;
        this.f$1 = order;
    }

    @Override
    public final Object invoke() {
        // The key is read at invoke time, so it reflects the presenter's state then, not at
        // construction.
        EventDispatcher.dispatch(new AppEvent.OrderEvent(this.f$0.requestKey, this.f$1));
        return Unit.INSTANCE;
    }
}
