package J

import androidx.compose.runtime.ScopeUpdateScope

/**
 * Bridge for the restart scope (RecomposeScopeImpl) of a restart group: the decompiled code sets
 * its block by writing the field [d]; the real scope gets a block that runs whatever [d] holds
 * when the group restarts, with the bridge Composer.
 */
class r0_2(scope: ScopeUpdateScope) {
    @JvmField var d: Function2<k_2, Int, Any?>? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(k_2.wrap(composer), changed) }
    }
}
