/*
 * Converts between a delivery choice and its places-table row in both directions. Writing keeps
 * only the parts that match the option's subtype, so an address option stores an address and zone
 * but no restaurant, and a restaurant option the reverse. Reading picks the subtype from the
 * stored DeliveryType ordinal, then rebuilds the nested address, zone or restaurant through the
 * private toDb and toEntity pairs. Each pair has to stay symmetric, since a field written under
 * one name is read back under another.
 */
package app.cache.mapper

import app.address.AddressEntity
import app.cache.models.address.AddressDbModel
import app.cache.models.deliveryzone.DeliveryZoneDbModel
import app.cache.models.restaurant.RestaurantDbModel
import app.geometry.Offset
import app.mapping.EntityMapper2
import app.model.DeliveryPriceConditions
import app.model.PriceCondition
import app.state.LoadLevel
import app.state.PortState
import app.state.ServiceState
import cart.CartSummaryModel
import cart.FulfillmentTypeEntity
import cart.RatingEntity
import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel
import delivery.AddressDeliveryOption
import delivery.CatalogResult
import delivery.DeliveryType
import delivery.DeliveryZone
import delivery.RestaurantDeliveryOption
import locale.LocaleInfo
import location.LocationEntity
import payment.PaymentType

/**
 * The customer place to and from its row in the places table: the place's ids, its type (by
 * ordinal of DeliveryType) and selection, and either the address with its delivery zone or the
 * restaurant. Enums are stored by name. The row's own id is set by the caller.
 */
class CustomerPlaceMapper : EntityMapper2<CustomerPlaceDbModel, CatalogResult>() {

    /**
     * The type is stored as an ordinal, so reordering DeliveryType's constants would change how
     * rows already stored read back.
     */
    override fun mapFromEntity(d: CatalogResult): CustomerPlaceDbModel = CustomerPlaceDbModel(
        d.id,
        d.id,
        d.type.ordinal,
        d.placeId,
        d.selected,
        (d as? AddressDeliveryOption)?.let { toDb(it.address) },
        (d as? AddressDeliveryOption)?.let { toDb(it.deliveryZone) },
        (d as? RestaurantDeliveryOption)?.let { toDb(it.restaurant) },
    )

    /**
     * An ordinal outside DeliveryType's range throws, and a row missing the embedded part its type
     * needs fails at the !! checks; for example, a restaurant-type row with a null settings part
     * throws instead of giving a partial option.
     */
    override fun mapToEntity(t: CustomerPlaceDbModel): CatalogResult =
        when (DeliveryType.values()[t.ordinal]) {
            // Reads the stored primary flag back as the option's selection.
            DeliveryType.ADDRESS -> AddressDeliveryOption(
                t.customerPlaceId, t.placeId, t.primary, toEntity(t.address!!), toEntity(t.location!!)
            )
            DeliveryType.RESTAURANT -> RestaurantDeliveryOption(
                t.customerPlaceId, t.placeId, t.primary, toEntity(t.settings!!)
            )
        }

    /**
     * The location is copied into an Offset, latitude first, the order the cache classes embed it
     * in.
     */
    private fun toDb(a: AddressEntity) = AddressDbModel(
        a.id, a.key, a.addressText, a.details, a.cityId, a.street, a.house,
        a.apartment, a.entrance, a.floor, a.housing,
        Offset(a.location.latitude, a.location.longitude),
    )

    /**
     * A flag the row has no column for is always restored as false.
     */
    private fun toEntity(a: AddressDbModel) = AddressEntity(
        a.id, a.key, a.address, a.details, a.cityId, a.street, a.house, false,
        a.apartment, a.entrance, a.floor, a.housing,
        LocationEntity(a.location.latitude, a.location.longitude),
    )

    /**
     * Each price step's threshold and price become a PriceCondition; load level, port state and
     * payment types are stored by enum name, and the delay goes into the order_receiving_delay
     * column.
     */
    private fun toDb(z: DeliveryZone) = DeliveryZoneDbModel(
        z.id,
        DeliveryPriceConditions(z.itemList.items.map { PriceCondition(it.threshold, it.price) }),
        z.loadLevel.name,
        z.portState.name,
        z.cityId,
        z.minutesOfDelay,
        z.catalogId,
        z.availablePaymentTypes.map { it.name },
        z.localeInfo.openAt,
        z.localeInfo.closeAt,
    )

    /**
     * valueOf throws on a name that matches no constant, for example one stored before a constant
     * was renamed; the !! fields throw when null.
     */
    private fun toEntity(z: DeliveryZoneDbModel) = DeliveryZone(
        z.id!!,
        DeliveryZone.ItemListEntity(
            z.conditions.deliveryPriceConditions.map { DeliveryZone.ItemListEntity.ItemEntity(it.name, it.value) }
        ),
        LoadLevel.valueOf(z.workload!!),
        PortState.valueOf(z.status!!),
        z.cityId!!,
        z.orderReceivingDelay,
        z.catalogId!!,
        z.availablePaymentTypes.map { PaymentType.valueOf(it) },
        LocaleInfo(z.openAt!!, z.closeAt!!),
    )

    /**
     * Visibility may be absent and is stored as a null name; only the rating's value is kept.
     */
    private fun toDb(r: CartSummaryModel) = RestaurantDbModel(
        r.id, r.name, r.cityId, r.catalogId, r.minOrder,
        r.status.name, r.visibility?.name, r.workload.name,
        toDb(r.address),
        RestaurantDbModel.RatingDbModel(r.rating.value),
        r.images,
        r.paymentTypes.map { it.name },
        r.legalId,
        r.schedule.openAt,
        r.schedule.closeAt,
        r.deliveryTypes.map { it.name },
    )

    /**
     * A null statusInfo is restored as null visibility, while every other nullable column must be
     * present or the read throws.
     */
    private fun toEntity(r: RestaurantDbModel) = CartSummaryModel(
        r.id!!, r.name!!, r.cityId!!, r.catalogId!!, r.orderReceivingDelay,
        PortState.valueOf(r.status!!),
        r.statusInfo?.let { ServiceState.valueOf(it) },
        LoadLevel.valueOf(r.workloadStatus!!),
        toEntity(r.address),
        RatingEntity(r.rating.averageRating),
        r.imageIds,
        r.availablePaymentTypes.map { PaymentType.valueOf(it) },
        LocaleInfo(r.openAt!!, r.closeAt!!),
        r.legalId!!,
        r.availableDeliveryTypes.map { FulfillmentTypeEntity.valueOf(it) },
    )
}
