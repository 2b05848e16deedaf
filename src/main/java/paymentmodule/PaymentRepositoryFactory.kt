package paymentmodule

/** The payment wait's repository factory is the checkout's (same providers, kind 2 builds OrderApiImpl). */
typealias PaymentRepositoryFactory = wiring.OrderingRepositoryFactory
