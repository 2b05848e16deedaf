package integration

import android.content.Intent
import android.net.Uri
import deeplink.OrderDeeplink

/**
 * The app's deeplink integration: it builds the URL of an order link
 * (`<scheme>://order?orderId=<id>`) and reads such a link back from the intent that opens the
 * app. The scheme is the application's.
 */
class CoroutineLauncher(private val scheme: String) {

    fun buildUrl(deeplink: OrderDeeplink): Uri =
        Uri.Builder().scheme(scheme).authority("order").appendQueryParameter("orderId", deeplink.orderId).build()

    /** The order link the intent carries, or null when it carries none. */
    fun parse(intent: Intent): OrderDeeplink? {
        val data = intent.data ?: return null
        if (data.scheme != scheme || data.host != "order") return null
        return data.getQueryParameter("orderId")?.let { OrderDeeplink(it) }
    }
}
