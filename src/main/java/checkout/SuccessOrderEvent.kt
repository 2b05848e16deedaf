package checkout

import app.catalog.model.Order
import com.pelraro.feat.ui.ordering.OrderingPresenter
import events.AppEvent

/** The "order placed" event of [presenter]'s order (its track id). */
fun SuccessOrderEvent(presenter: OrderingPresenter, order: Order): AppEvent =
    AppEvent.SuccessOrderEvent(presenter.orderUuid, order)
