/*
 * Turns an integer id into one of fourteen zero-argument behaviours. The constructor fixes id and
 * self, and invoke switches on id, casts self to the type that branch needs and returns that
 * branch's result. Ids 0 to 12 have their own branches, and any other id falls to the last one; a
 * self of the wrong type makes the cast throw ClassCastException.
 */
package app.lambdas

import E2.B_2
import E2.v_2
import E2.x_2

import F.J0_2

import J.S_2
import J.T_2
import J.c0_2
import J.j0_2

import R2.E_2

import android.widget.Toast

import androidx.compose.ui.platform.q0_2
import androidx.fragment.app.Fragment

import cloud.galvenor.mobile_sdk.managers.LifecycleManager
import cloud.galvenor.mobile_sdk.monitoring.data.repositories.MonitoringRepositoryImpl
import cloud.galvenor.mobile_sdk.services.GalvenorNotificationWorker
import cloud.galvenor.mobile_sdk.utils.`MigrationManager$version290$1$run$oldShownInApps$1$1`

import com.pelraro.feat.ui.catalog.CatalogPresenter
import com.pelraro.feat.ui.profile.ProfilePresenter
import com.google.gson.Gson

import java.io.File
import java.security.cert.X509Certificate

import y.F_2

import kotlin.jvm.internal.Lambda

/**
 * Both fields are set once and read on each invoke; self only gets a type through the cast in the
 * chosen branch.
 */
class FactoryLambda(@JvmField val id: Int, @JvmField val self: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (id) {
        0 -> M2.t_2((self as v_2).a.g(), E_2())
        1 -> (self as B_2).run { MonitoringRepositoryImpl(k.value, d.value, c.i(), h.value, c.p(), b.s()) }
        2 -> J0_2(self as F_2)
        3 -> {
            (self as G.C_2).f()
            true
        }
        4 -> {
            // Groups the key infos by their joined key; keys seen more than once map to a list
            val pending = self as j0_2
            val keyMap = t.q_2<Any, Any>(pending.a.size)
            val keyInfos: List<T_2> = pending.a
            for (index in 0 until keyInfos.size) {
                val keyInfo = keyInfos[index]
                var value: Any = keyInfo
                val objectKey = keyInfo.b
                // Infos with a non-null b are keyed by the pair S_2(a, b) and the rest by a alone,
                // so equal a with different b gives separate entries.
                val key: Any = if (objectKey != null) S_2(keyInfo.a, objectKey) else keyInfo.a
                val slot = keyMap.e(key)
                // A negative slot from e is treated as absent, and its bitwise inverse is the
                // index written in both b and c, e.g. -3 becomes 2.
                val inserting = slot < 0
                val existing = if (inserting) null else keyMap.c[slot]
                // The second info for a key turns the stored value into a two-element list, and
                // each later one is appended to that list in place.
                if (existing != null) {
                    value = if (existing is MutableList<*>) {
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        mutableListOf(existing, value)
                    }
                }
                if (inserting) {
                    val insertAt = slot.inv()
                    keyMap.b[insertAt] = key
                    keyMap.c[insertAt] = value
                } else {
                    keyMap.c[slot] = value
                }
            }
            c0_2(keyMap)
        }
        // Throws NullPointerException when e is null, and ClassCastException if any element of a()
        // is not an X509Certificate.
        5 -> (self as Mf.f_2).e!!.a().map { it as X509Certificate }
        6 -> (self as LifecycleManager).run {
            F.c0_2.z(this, "onAppMovedToBackground")
            // c is already true before x_2(7, this) is handed to q0_2.I.
            c = true
            q0_2.I(x_2(7, this))
            Unit
        }
        7 -> (self as Fragment).run {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            Toast.makeText(requireContext(), getString(2131952359), Toast.LENGTH_SHORT).show()
        }
        8 -> {
            val json = cloud.galvenor.mobile_sdk.utils.f_2.a.c("", h3.i_2.e)
            val type = `MigrationManager$version290$1$run$oldShownInApps$1$1`().type
            val set: Set<*>? = (self as Gson).fromJson<Set<*>>(json, type)
            set ?: emptySet<Any?>()
        }
        9 -> GalvenorNotificationWorker.f.i(self)
        10 -> (self as ProfilePresenter).run {
            viewState.refreshProfile()
            Unit
        }
        11 -> {
            (self as CatalogPresenter).refreshCatalog()
            Unit
        }
        12 -> {
            val file: File = (self as u1.o_2).a.invoke()
            val absolutePath = file.absolutePath
            // The check and the add share one lock on u1.o_2.l, so only one caller can register a
            // given path; any later call for a path already in k throws IllegalStateException.
            synchronized(u1.o_2.l) {
                val activeFiles = u1.o_2.k
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        else -> {
            val module = self as xe.A_2
            val dependencies = module.h
            // Querying before h is set fails at once with an AssertionError naming the module.
            if (dependencies == null) {
                val moduleName = module.getName().a
                throw AssertionError("Dependencies of module $moduleName were not set before querying module content")
            }
            val allDependencies = dependencies.d()
            module.g1()
            allDependencies.contains(module)
            // Each dependency needs a non-null i, otherwise the !! throws; providers keep the
            // order from d().
            val providers = allDependencies.map { it.i!! }
            xe.n_2("CompositeProvider@ModuleDescriptor for ${module.getName()}", providers)
        }
    }
}
