/*
 * Loads a page of notifications when the view first attaches and keeps them in an accumulating
 * list. It shows them newest first, with a date header before each day's group. The isLoading and
 * isAllLoaded flags decide whether a load may start.
 */
package com.pelraro.feat.ui.notifications

import di.BackgroundModifier.applicationComponent
import app.isEqualByDay
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import kotlinx.coroutines.launch
import model.Notification
import moxy.presenterScope
import notificationitems.DateHeaderItem
import notificationitems.NotificationItem
import notificationscases.GetNotificationsUseCase
import notificationsdata.NotificationsRepositoryFactory
import notificationsdi.NotificationsModule
import notificationsdomain.NotificationsUseCaseFactory
import notificationsview.NotificationsView
import java.util.Date

class NotificationsPresenter : FeatPresenter<NotificationsView>() {

    /**
     * True only between the request starting and its result being added; together with isAllLoaded
     * it gates the load in onFirstViewAttach.
     */
    var isLoading = false
    var isAllLoaded = false
    /**
     * Results are appended, so each display re-sorts and regroups the whole accumulated list.
     */
    val notifications = ArrayList<Notification>()
    /**
     * Passed with pageSize to getNotifications on each load.
     */
    val pageState = Notification.Pagination()
    val pageSize = 20

    lateinit var notificationsUseCase: GetNotificationsUseCase

    init {
        val module = NotificationsModule(8)
        val featApiProvider =
            (applicationComponent as ApplicationComponentImpl).applicationComponentImpl.featApiProvider
        val repositoryProvider =
            DoubleCheck.provider(NotificationsRepositoryFactory(module, 9, featApiProvider))
        notificationsUseCase = DoubleCheck.provider(
            NotificationsUseCaseFactory(module, 8, repositoryProvider)
        ).get() as GetNotificationsUseCase
    }

    // Sorts the notifications and puts a date header before the first one of each day.
    private fun showGroupedNotifications() {
        val groupedItems = ArrayList<Any>()
        val groupedList = notifications.sortedByDescending { it.createdAt }.toMutableList()
        var lastDate: Date? = null
        while (groupedList.size > 0) {
            val dataItem = groupedList.removeFirst()
            // After the descending sort, same-day items are adjacent, so comparing with the last
            // header's date is enough. For example, day A 10:00, day A 08:00, day B 23:00 gives
            // header A, two items, then header B with one item.
            if (lastDate == null || !lastDate!!.isEqualByDay(dataItem.createdAt)) {
                lastDate = dataItem.createdAt
                groupedItems.add(
                    DateHeaderItem(lastDate!!)
                )
            }
            groupedItems.add(
                NotificationItem(
                    dataItem
                )
            )
        }
        viewState.showNotifications(groupedItems)
    }

    override fun onFirstViewAttach() {
        if (!isLoading && !isAllLoaded) {
            presenterScope.launch {
                // Set inside the coroutine, so it only turns true once the coroutine actually
                // starts.
                isLoading = true
                notifications.addAll(notificationsUseCase.getNotifications(pageState, pageSize))
                isLoading = false
                showGroupedNotifications()
            }
        }
    }
}
