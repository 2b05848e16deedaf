package extras

import android.os.Bundle
import app.selection2.SelectedSelectorGroup

/** The selector group the product card hands the selector picker under "EXTRA_SELECTOR_GROUP" (the API 33 typed read). */
fun Bundle.getSelectorGroup(): SelectedSelectorGroup? = getParcelable("EXTRA_SELECTOR_GROUP", SelectedSelectorGroup::class.java)
