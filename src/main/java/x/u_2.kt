package x

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Bridge for foundation's clickable factory of the composed{} era (onClick, onClickLabel, role,
 * enabled): handed to Modifier.composed, it adds Compose's clickable to the modifier.
 */
class u_2(
    private val onClick: () -> Unit,
    private val onClickLabel: String?,
    private val role: Any?,
    private val enabled: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role as Role?, onClick = onClick)
}
