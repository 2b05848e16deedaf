package app.cache.models.deliveryzone

import androidx.room.ColumnInfo
import androidx.room.Embedded
import app.model.DeliveryPriceConditions

/**
 * A delivery zone as stored in the places table under the "delivery_zone" prefix. Only the
 * members the DAO uses are here.
 */
class DeliveryZoneDbModel(
    val id: String?,
    @Embedded(prefix = "conditions_") val conditions: DeliveryPriceConditions,
    val workload: String?,
    val status: String?,
    @ColumnInfo(name = "city_id") val cityId: String?,
    @ColumnInfo(name = "order_receiving_delay") val orderReceivingDelay: Int,
    @ColumnInfo(name = "catalog_id") val catalogId: String?,
    @ColumnInfo(name = "available_payment_types") val availablePaymentTypes: List<String>,
    val openAt: String?,
    val closeAt: String?
)
