/*
 * Suspending handler that forwards a push click's context to the Galvenor SDK.
 */
package push.click

import android.content.Context
import cloud.galvenor.mobile_sdk.Galvenor

internal suspend fun handlePushClick(context: Context) {
    Galvenor.h(context)
}
