package modules

/** Dagger module type of the QR card's and the promo code's presenters: their factories only null-check it. */
class PresenterModule
