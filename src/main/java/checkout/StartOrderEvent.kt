package checkout

import app.checkout.Checkout
import com.pelraro.feat.ui.ordering.OrderingPresenter
import events.AppEvent

/** The "ordering started" event of [presenter]'s order (its track id) with the validated cart. */
fun StartOrderEvent(presenter: OrderingPresenter, result: Checkout): AppEvent =
    AppEvent.StartOrderingEvent(presenter.orderItemMapper.mapFromEntity(result), presenter.orderUuid)
