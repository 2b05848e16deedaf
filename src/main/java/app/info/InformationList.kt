package app.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The information screen's list of [informationList] under the [version] line (InformationScreen draws it). */
@Composable
fun InformationList(informationList: List<InformationItem>, version: String) {
    InformationScreen.InformationList(informationList, version, J.k_2.wrap(currentComposer), 0)
}

/** An enabled row of the information screen: its [titleRes] text; a tap runs [onClick]. */
fun InformationItem(id: String, titleRes: Int, onClick: () -> Unit): InformationItem =
    InformationItem(id, titleRes, onClick as Function0<*>)
