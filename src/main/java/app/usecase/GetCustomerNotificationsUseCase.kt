package app.usecase

import app.holder.SourceHolder
import app.model4.IntPair
import app.paging.PagedQueryParams
import notice.model.Notice

/** The use case under the name the notifications view model gives it; its factory hands a SourceHolder. */
typealias GetCustomerNotificationsUseCase = SourceHolder

/** One page of the customer's notifications: the repository's page is IntPair(limit, offset). */
suspend fun SourceHolder.getCustomerNotifications(params: PagedQueryParams): List<Notice> =
    entity.getNotifications(IntPair(params.take, params.skip))
