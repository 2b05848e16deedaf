@file:JvmName("LabeledItemKt")

package app.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A labelled button row: the title and, when there is one, the description under it; a tap calls
 * [onClick]. Written from its caller (the product card's group rows: title, description, onClick);
 * FormComponentsKt.showLabeledItem is another form (an icon instead of a description).
 */
@Composable
fun showLabeledItem(title: String, description: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(title)
        if (!description.isNullOrEmpty()) Text(description)
    }
}
