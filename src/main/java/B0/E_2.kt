package B0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/**
 * Bridge for Compose's ResourceFont, whose constructor Java can't call: it is internal and takes
 * the value classes FontStyle and FontLoadingStrategy. The font is built through Compose's Font().
 */
@OptIn(ExperimentalTextApi::class)
class E_2(
    resId: Int,
    weight: FontWeight,
    style: Int,
    variationSettings: FontVariation.Settings,
    loadingStrategy: Int,
) {
    @JvmField
    val font: Font = Font(resId, weight, FontStyle(style), loadingStrategyOf(loadingStrategy), variationSettings)
}

/** FontLoadingStrategy's values: 0 Blocking, 1 OptionalLocal, 2 Async. */
private fun loadingStrategyOf(value: Int): FontLoadingStrategy = when (value) {
    FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
    FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
    else -> FontLoadingStrategy.Blocking
}
