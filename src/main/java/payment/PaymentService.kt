package payment

import app.network.headers.MobileApiService

/** The payment service the map presenter is given over the backend API; it calls nothing of it. */
class PaymentService(@JvmField val source: MobileApiService)
