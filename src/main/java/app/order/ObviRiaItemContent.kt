/*
 * Renders a labelled item as a plain function of composer and change flags: the composable row is
 * kept as a lambda per instance, and invoke casts it to that function type and runs it with the
 * caller's arguments.
 */
package app.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.TextStyles
import model.ItemIcon

/**
 * Content of a labelled item (FormComponentsKt.showLabeledItem): a clickable row with its icon
 * (when it has one), its label and, when [badge] is set, the badge.
 */
class ObviRiaItemContent(
    private val onClick: () -> Unit,
    private val icon: ItemIcon?,
    private val label: String,
    private val badge: Boolean,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.TwelveDp.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                // With an icon, it is 24dp, has no content description, and sits 16dp before the
                // label.
                Icon(painterResource(icon.resId), null, Modifier.padding(end = Dimens.SixteenDp.dp).size(Dimens.TwentyFourDp.dp))
            }
            // Weight 1f gives the label the leftover width, pushing any badge to the row's end.
            Text(label, Modifier.weight(1f), style = TextStyles.LabelStyle)
            if (badge) {
                // The badge is drawn with the composer currently composing and change flags 0.
                FormComponentsKt.showBadge(W.f_2.a_2.a, J.k_2.wrap(currentComposer), 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
