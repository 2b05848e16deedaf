package offermodule

/** Dagger module type of the personal offer card's presenter: its factories only null-check it. */
class OfferModule
