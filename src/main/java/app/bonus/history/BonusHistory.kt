package app.bonus.history

/** One page of the bonus history query: up to limit transactions after offset. */
data class BonusHistory(val limit: Int, val offset: Int)
