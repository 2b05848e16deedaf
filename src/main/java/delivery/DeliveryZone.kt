package delivery

import app.state.LoadLevel
import app.state.PortState
import locale.LocaleInfo
import payment.PaymentType

/**
 * The delivery zone a point falls in: its price tiers, how busy and whether it is open, its city
 * and menu, the minutes before an order can be taken, the accepted payment types and the hours.
 */
class DeliveryZone(
    @JvmField val id: String,
    @JvmField val itemList: ItemListEntity,
    @JvmField val loadLevel: LoadLevel,
    @JvmField val portState: PortState,
    @JvmField val cityId: String,
    @JvmField val minutesOfDelay: Int,
    @JvmField val catalogId: String,
    @JvmField val availablePaymentTypes: List<PaymentType>,
    @JvmField val localeInfo: LocaleInfo,
) {
    /** The delivery price tiers, by order total. */
    class ItemListEntity(@JvmField val items: List<ItemEntity>) {
        /** From an order total of threshold on, delivery costs price. */
        class ItemEntity(
            @JvmField val threshold: Double,
            @JvmField val price: Double,
        )
    }
}
