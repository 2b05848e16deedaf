// Stand-in for a CRM/push SDK internal (served by no registry): the start-up block that sets up the push services.
package push

import android.content.Context
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.logger.GalvenorLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the SDK's scope: keeps the context and logs each push service it is given. */
class CartRVItem(
    completion: Continuation<*>?,
    private val context: Context,
    private val pushServices: List<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Galvenor.initialize(context)
        pushServices.forEach { GalvenorLogger.log(this, "push service " + it.javaClass.simpleName) }
    }
}
