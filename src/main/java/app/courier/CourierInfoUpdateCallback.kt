package app.courier

import app.remote2.CountryCallback
import order.model.OrderInfo

/**
 * The order-review view model's side of the courier long poll, under the names it overrides.
 * The poll (app.service2.OrderStatusTracker, through CountryCallbackApi) calls back through
 * [CountryCallback]; this interface hands its two calls on to the view model's names.
 */
interface CourierInfoUpdateCallback : CountryCallback {
    fun onCourierInfoUpdateSucceeded(courierInfo: OrderInfo)

    fun onCourierInfoUpdateFailed(exception: Exception)

    override fun onSuccess(result: OrderInfo) = onCourierInfoUpdateSucceeded(result)

    override fun onError(exception: Exception) = onCourierInfoUpdateFailed(exception)
}
