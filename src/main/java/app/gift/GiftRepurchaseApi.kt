package app.gift

/** The gift-repurchase programmes of a city. Implemented by app.remote.impl.GiftRepurchaseApiImpl. */
interface GiftRepurchaseApi {
    suspend fun getGiftRepurchases(businessKey: String): List<GiftRepurchase>
}
