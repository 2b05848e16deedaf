package app.bonus.history

import app.catalog.model.Transfer

/** A transaction row of the bonus history list, with its index in its group. */
class Route(@JvmField val index: Int, @JvmField val transfer: Transfer) : BonusItem

/** The transaction row under the name the view model gives it. */
typealias BonusTransactionItem = Route

/** A bonus history row under the name the view model gives it. */
typealias BonusHistoryUiItem = BonusItem
