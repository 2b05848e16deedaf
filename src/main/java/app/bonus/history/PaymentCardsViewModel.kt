package app.bonus.history

/** The bonus history screen's model (the name the code gives it): its rows, in order. */
class PaymentCardsViewModel(@JvmField val items: List<BonusItem>)
