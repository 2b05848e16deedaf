package app.gift

/** The gift-repurchase programmes of a city. Implemented by app.remote.impl.GiftRepurchaseApiImpl. */
interface GiftRepurchaseApi {
    suspend fun getGiftRepurchases(businessKey: String): List<GiftRepurchase>

    /** The programmes of the city [cityId] (the banners' name; the business key is the city id). */
    suspend fun loadGiftRepurchases(cityId: String): List<GiftRepurchase> = getGiftRepurchases(cityId)
}
