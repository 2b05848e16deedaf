package model

import androidx.annotation.DrawableRes

/** The icon of a labelled item (FormComponentsKt.showLabeledItem): a drawable resource. */
class ItemIcon(@DrawableRes @JvmField val resId: Int)
