package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.SpacerComposables

/** Bridge for Spacer under the merged name the delete-profile screen calls (composer first). */
object LoggerHolder {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = SpacerComposables.spacer(composer, modifier)
}
