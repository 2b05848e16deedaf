/*
 * Holds the placeholder composable in a JVM static field, so one lambda instance is created once
 * and shared by every caller.
 */
package app.wave

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.TextStyles

/** The comment field's placeholder (the review's comment hint). */
object WaveComposableSingletons {
    @JvmField
    val textFieldPlaceholder: @Composable () -> Unit = {
        Text(stringResource(com.pelraro.feat.R.string.order_review_comment_hint), style = TextStyles.HintStyle)
    }
}
