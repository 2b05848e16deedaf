/*
 * Bundles several unrelated zero-argument closures in one class whose integer kind picks the body
 * at call time. Each branch casts the captured values to the types its body expects, so an
 * instance whose values do not match its kind throws on invoke. Results range from a Flags object
 * and certificate or annotation lists to an offset, or Unit after push registration.
 */
package app.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import app.docs.ViewState
import app.log.Logger
import app.net.CallableKind
import app.net.CertificateHolder
import app.net.ChainResolver
import app.proto.ProtoMessage
import app.pushes.GalvenorPrefs
import cloud.galvenor.mobile_sdk.Galvenor
import app.pushes.handleToken
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Closure shared by several call sites: [kind] selects which body runs on the
 * captured values [s1], [s2] and [s3].
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val s1: Any?,
    @JvmField val s2: Any?,
    @JvmField val s3: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Flags(s1 as OrderViewModel, s2 as ViewState, s3 as (Any?) -> Unit)
        1 -> {
            val holder = s1 as CertificateHolder
            val chain = s2 as List<Certificate>
            val filter = holder.filter
            // Without a filter the chain is used as it came
            val certificates = if (filter != null) filter.filterChain(s3 as String, chain) else chain
            // Every element must be an X509Certificate; any other certificate type makes the cast
            // throw.
            certificates.map { it as X509Certificate }
        }
        2 -> {
            val resolver = s1 as ChainResolver
            val container = resolver.lookup(resolver.config.key)
            val loaded = if (container != null) {
                resolver.config.components.loader.loadAnnotations(container, s2 as ProtoMessage, s3 as CallableKind)
            } else {
                null
            }
            // A missing container and a null load both end as an empty list.
            loaded ?: emptyList()
        }
        3 -> {
            val shift = (s2 as State<(Density) -> Offset>).value.invoke(s1 as Density)
            val base = s3 as MutableState<Offset>
            // The sum needs both offsets specified; for example (10, 5) plus (2, 3) gives (12, 8),
            // while an unspecified side gives Offset.Unspecified.
            if (base.value.isSpecified && shift.isSpecified) base.value + shift else Offset.Unspecified
        }
        else -> {
            val context = s1 as Context
            Galvenor.register(context)
            Logger.debug(s2 as Galvenor, "onPushReceived. uniqKey: " + s3 as String)
            // While paused, registration and logging still run but token handling is not launched.
            if (!GalvenorPrefs.isPaused()) {
                Galvenor.scope.launch { handleToken(context) }
            }
            Unit
        }
    }
}
