package paymentmodule

/**
 * Dagger module of the payment wait's bindings (ZaltaZaPresenter creates it; its factories only
 * null-check it). [kind] is the merged module's kind (the presenter uses 3).
 */
class PaymentModule(@JvmField val kind: Int)
