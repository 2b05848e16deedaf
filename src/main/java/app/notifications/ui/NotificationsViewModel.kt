/*
 * Pages customer notifications from a use case, keeps all loaded ones in memory and exposes them
 * as a date-grouped list through a state flow. loadNextNotification skips overlapping and
 * past-the-end requests, fetches a page of pageSize with skip set to the count already held, maps
 * and appends the entities, then rebuilds the grouped list. All changes go into uiState, which
 * state maps through toState into Loading, Loaded or LoadingError.
 */
package app.notifications.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.model.CustomerNotification
import app.catalog.model.ErrorMessage
import app.common.CommonUtils
import app.di.ErrorMapper
import logging.LoggerHolder
import app.paging.PagedQueryParams
import app.usecase.GetCustomerNotificationsUseCase
import app.usecase.getCustomerNotifications
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class NotificationsViewModel (
    private val getCustomerNotificationsUseCase: GetCustomerNotificationsUseCase
) : ViewModel() {

    /**
     * loadingInProgress is set before the coroutine starts, so a second call made before this load
     * finishes returns at once.
     */
    fun loadNextNotification() {
        if (loadingInProgress) return
        if (endReached) return

        loadingInProgress = true

        viewModelScope.launch {
            try {
                uiState.update { it.copy(isLoading = true) }
                // Skip equals the number already held: after two full pages of 20, the request is
                // take 20, skip 40.
                val params = PagedQueryParams(
                    take = pageSize,
                    skip = notifications.size
                )
                // This local shadows the notifications field, which is why the append below uses
                // the qualified name.
                val notifications = getCustomerNotificationsUseCase.getCustomerNotifications(params)
                val mappedNotifications = notifications.map { mapper.mapFromEntity(it) }
                this@NotificationsViewModel.notifications.addAll(mappedNotifications)
                // A short page is the last (the total held was compared: more than one page never ended).
                if (mappedNotifications.size < pageSize) {
                    endReached = true
                }
                // Regroups every held notification, not just the new page, so the whole list is
                // replaced in the state.
                uiState.update {
                    it.copy(
                        isLoading = false,
                        notifications = groupByDate()
                    )
                }
            } catch (e: Exception) {
                e.message
                // Logs only when a logger is set on LoggerHolder.
                LoggerHolder.logger?.logError(
                    "NotificationsViewModel",
                    e
                )
                // A null list makes toState report NotificationsLoadingError; it is used only when
                // no earlier pages are held in notifications.
                val failure = ErrorMapper.mapToFailure(e)
                // Earlier pages stay visible with the error attached; endReached is unchanged, so
                // the next call retries with the same skip.
                uiState.update {
                    it.copy(
                        isLoading = false,
                        notifications = if (notifications.isEmpty()) null else groupByDate(),
                        errorMessages = listOf(ErrorMessage(failure.title, failure.message))
                    )
                }
            } finally {
                // Cleared after both success and failure, so a failed load does not block later
                // calls.
                loadingInProgress = false
            }
        }
    }

    /**
     * Sorts by createdAt, newest first, and adds a date header whenever the day changes, with an
     * EmptyNotification separator before every header except the first. Example: messages at Mon
     * 10:00, Mon 09:00 and Sun 20:00 give Date(Mon), Msg, Msg, Empty, Date(Sun), Msg. An empty
     * list gives an empty result.
     */
    private fun groupByDate(): List<NotificationListItem> {
        val result = mutableListOf<NotificationListItem>()

        // order by date desc
        val sortedNotifications = notifications.sortedWith(compareByDescending { it.createdAt }).toMutableList()

        var lastDate: Date? = null

        while (sortedNotifications.size > 0) {
            val next = sortedNotifications.first()

            // lastDate is the time of the first message in the current day group, so each
            // following message is checked against that day.
            if (lastDate == null || !CommonUtils.isSameDay(lastDate, next.createdAt)) {
                lastDate = next.createdAt

                if (result.size > 0) {
                    result.add(EmptyNotification.INSTANCE)
                }

                result.add(NotificationDate(lastDate))
            }

            result.add(NotificationMessage(next))

            // Consumes the head of the sorted copy; the held notifications list itself is never
            // changed here.
            sortedNotifications.removeAt(0)
        }

        return result
    }

    private val pageSize = 20

    private val mapper = CustomerNotification.CustomerNotificationMapper()

    /**
     * Every notification loaded so far, in load order; its size sets the next skip, and the
     * fragment checks whether it is empty before asking for the first page.
     */
    internal val notifications = mutableListOf<CustomerNotification>()

    private var loadingInProgress = false
    private var endReached = false

    /**
     * Single mutable source of truth; the public state is always derived from it through toState.
     */
    private val uiState = MutableStateFlow(NotificationsViewModelState())

    /**
     * Eager sharing starts mapping in viewModelScope at construction, so state holds a mapped
     * value before any collector subscribes.
     */
    val state: StateFlow<NotificationsState> =
        uiState
            .map { it.toState() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = uiState.value.toState(),
            )

    private fun NotificationsViewModelState.toState(): NotificationsState {
        return when {
            // Loading is shown only before any data is loaded, so the list stays while each later
            // page loads.
            this.isLoading && this.notifications == null -> {
                NotificationsState.Loading.INSTANCE
            }

            // A non-null list takes precedence over errors, so a failed later page still shows the
            // loaded items along with its messages.
            this.notifications != null -> {
                NotificationsState.NotificationsLoaded(
                    this.notifications,
                    this.errorMessages
                )
            }

            else -> {
                // Reached only when no list exists and nothing is loading, for example after the
                // first page fails.
                NotificationsState.NotificationsLoadingError(
                    this.errorMessages
                )
            }
        }
    }
}
