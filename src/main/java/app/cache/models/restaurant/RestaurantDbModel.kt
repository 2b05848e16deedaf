/*
 * Holds a restaurant's columns inside a places row, written and read by CustomerPlaceMapper.
 * Status, visibility and workload are stored as enum names in strings, and payment and delivery
 * types as lists of names. The address and rating are nested embeddings whose columns take their
 * own prefixes, address_ and rating_.
 */
package app.cache.models.restaurant

import androidx.room.ColumnInfo
import androidx.room.Embedded
import app.cache.models.address.AddressDbModel

/**
 * A restaurant as stored in the places table under the "restaurant" prefix. Only the members the
 * DAO uses are here.
 */
class RestaurantDbModel(
    val id: String?,
    val name: String?,
    @ColumnInfo(name = "city_id") val cityId: String?,
    @ColumnInfo(name = "catalog_id") val catalogId: String?,
    @ColumnInfo(name = "order_receiving_delay") val orderReceivingDelay: Int,
    val status: String?,
    @ColumnInfo(name = "status_info") val statusInfo: String?,
    @ColumnInfo(name = "workload_status") val workloadStatus: String?,
    @Embedded(prefix = "address_") val address: AddressDbModel,
    @Embedded(prefix = "rating_") val rating: RatingDbModel,
    @ColumnInfo(name = "image_ids") val imageIds: List<String>,
    @ColumnInfo(name = "available_payment_types") val availablePaymentTypes: List<String>,
    @ColumnInfo(name = "legal_id") val legalId: String?,
    @ColumnInfo(name = "open_at") val openAt: String?,
    @ColumnInfo(name = "close_at") val closeAt: String?,
    @ColumnInfo(name = "available_delivery_types") val availableDeliveryTypes: List<String>
) {
    /**
     * Room prepends rating_ and any outer prefix to this one column, so a nested name change
     * alters the stored column name.
     */
    class RatingDbModel(@ColumnInfo(name = "average_rating") val averageRating: Float)
}
