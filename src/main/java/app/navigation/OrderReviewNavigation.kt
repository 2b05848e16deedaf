package app.navigation

import android.os.Bundle
import app.orderreview.OrderReviewFragment

/**
 * The review screen of order [orderId], with the courier shown on the map when [isOnWay].
 */
fun createOrderReviewFragment(orderId: String, isOnWay: Boolean): OrderReviewFragment =
    OrderReviewFragment().apply {
        arguments = Bundle().apply {
            putString("EXTRA_ORDER_ID", orderId)
            putBoolean("EXTRA_IS_COURIER_ENABLED_ID", isOnWay)
        }
    }
