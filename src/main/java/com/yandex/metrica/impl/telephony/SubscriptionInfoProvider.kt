/*
 * Reads the active SIM subscriptions from the SubscriptionManager system service and turns each
 * into a SimSubscriptionInfo holding country code, network code, roaming flag and carrier name.
 */
package com.yandex.metrica.impl.telephony

import android.annotation.TargetApi
import android.content.Context
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@TargetApi(23)
@DoNotInline
internal object SubscriptionInfoProvider {
    @JvmStatic
    fun getActiveSubscriptions(context: Context): List<SimSubscriptionInfo> {
        val subscriptionInfo = SystemServiceHelper.getSystemServiceSafely(
            { subscriptionManager: SubscriptionManager -> subscriptionManager.activeSubscriptionInfoList },
            context,
            "telephony_subscription_service",
            "getting active subcription info list",
            "SubscriptionManager"
        )
        // If the service lookup returns a null list, the result is an empty list instead.
        return subscriptionInfo?.map {
            SimSubscriptionInfo(
                if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    SubscriptionInfoCompat.mcc(it)
                } else {
                    it.mcc
                },
                if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    SubscriptionInfoCompat.mnc(it)
                } else {
                    it.mnc
                },
                it.dataRoaming == 1,
                it.carrierName?.toString()
            )
        } ?: emptyList()
    }
}
