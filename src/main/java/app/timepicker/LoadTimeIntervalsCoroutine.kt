/*
 * Shows progress, loads the saved customer place and the time slots fetched for it, then passes
 * the slots and whether that place is deliverable to the view.
 */
package app.timepicker

import app.catalog.model.TimeSlots
import com.pelraro.feat.ui.timepicker.OrderTimePickerPresenter
import logging.LoggerHolder

suspend fun OrderTimePickerPresenter.loadTimeIntervals() {
    try {
        viewState.showProgress(true)
        val place = timeSlotRepository.repository.getSavedCustomerPlace()
        val time = timeSlotsUseCase.repository.fetchOrderStatus(
            place
        )
        viewState.showDate(TimeSlots(time.times, time.count), place.isDeliverable())
    } catch (e: Exception) {
        LoggerHolder.logger?.logError("OrderTimePickerPresenter", e)
    } finally {
        // Runs after a success or a logged failure alike.
        viewState.showProgress(false)
    }
}
