package app.ui.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The two scroll members BackArrowKt calls on app.support.CompatUtils (an R8-merged grab-bag of fragment, Kotlin
 * reflection, metrics and Compose code that stays out): rememberScrollState and Modifier.verticalScroll, handed on
 * through the Ha.a_2 bridge.
 */
object CompatUtils {
    @JvmStatic
    fun rememberStateHolder(composer: Composer): ScrollState = Ha.s(composer)

    @JvmStatic
    fun applyScrollState(modifier: Modifier, state: ScrollState): W.f_2 = Ha.v(modifier, state)
}
