@file:JvmName("SummaryRowsKt")

package app.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.options.ProductSummary
import app.theme.TextStyles

/*
 * The order details' summary rows (the review sheet's products and totals), written from their
 * callers: a product's name, its line of options and its price; a titled value.
 */

/** A product of the order: its name and detail line, its price in the order's currency. */
@Suppress("UNUSED_PARAMETER")
fun ProductSummaryRow(item: ProductSummary, currency: String?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier.weight(1f)) {
                Text(item.name, style = TextStyles.BodyStyle)
                if (item.details.isNotEmpty()) Text(item.details, style = TextStyles.CaptionStyle)
            }
            Text(item.totalPrice.formatWithCurrency(currency), style = TextStyles.BodyStyle)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A titled value (the totals: dishes, discount, delivery, total): the title on the left, the value
 * on the right, in [color] when one is given (0 keeps the text colour), bold when asked.
 */
@Suppress("UNUSED_PARAMETER")
fun SectionTitle(title: String, value: String?, color: Long, bold: Boolean, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, style = TextStyles.BodyStyle)
            Text(
                value.orEmpty(),
                style = TextStyles.BodyStyle,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                fontWeight = if (bold) FontWeight.Bold else null,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
