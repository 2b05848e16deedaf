/*
 * Builds the outgoing order body from an Order. OrderRequest.EntityMapper reads the Order's fields
 * and hands each list element to a nested mapper: dishes, constructors and cutleries each have
 * their own mapper. The Dish and Constructor mappers wrap their selections in a Base, and the
 * addon, selector and switch group mappers fill in that Base's groups. Three private extension
 * functions turn the delivery target, the scheduled time and the serving type into the address,
 * restaurant id, timestamp string and type constant.
 */
package com.pelraro.remote.model.request

import selectionentities.SelectedSelectorGroupEntity
import selectionentities.SelectedAddonGroupEntity
import selectionentities.SelectedSwitchGroupEntity
import app.state.ConnectionHolder
import app.dateformat.DateFormatter
import delivery.AddressDeliveryOption
import delivery.CatalogResult
import delivery.RestaurantDeliveryOption
import app.mapping.EntityMapper2
import menu.ConstructorProduct
import menu.DishProduct
import order.Order
import order.ServingType
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Outgoing order body that EntityMapper builds from an Order. changeFrom is copied from
 * Order.quantity (the cash amount to change) and may be null.
 */
class OrderRequest(
    val comment: String?,
    val receiptInformation: ReceiptInformation,
    val changeFrom: Int?
) {
    /**
     * Holds the chosen base of a dish or constructor with its modifier groups, so both line item
     * kinds send the same nested shape.
     */
    class Base(
        val id: String,
        val addonGroups: List<AddonGroup>,
        val selectorGroups: List<SelectorGroup>,
        val switchGroups: List<SwitchGroup>
    )

    class Constructor(
        val quantity: Int,
        val productId: String,
        val base: Base,
        val orderItemId: String
    ) {
        /**
         * Takes the base from selectedConstructorBase and always sends switchGroups as an empty
         * list, whatever the ConstructorProduct holds.
         */
        class EntityMapper : EntityMapper2<Constructor, ConstructorProduct>() {
            private val addonGroupMapper = AddonGroup.EntityMapper()
            private val selectorGroupMapper = SelectorGroup.EntityMapper()
            private val switchGroupMapper = SwitchGroup.EntityMapper()

            override fun mapFromEntity(from: ConstructorProduct): Constructor {
                val selectedBase = from.selectedConstructorBase
                // The orderItemId!! below throws a NullPointerException when the product has no
                // item id, so every constructor needs one before the Order is mapped.
                return Constructor(
                    quantity = from.quantity,
                    productId = from.constructor.id,
                    base = Base(
                        id = selectedBase.constructorBase.id,
                        addonGroups = selectedBase.addons.map { addonGroupMapper.mapFromEntity(it) },
                        selectorGroups = selectedBase.selectorGroups.map { selectorGroupMapper.mapFromEntity(it) },
                        switchGroups = emptyList()
                    ),
                    orderItemId = from.orderItemId!!
                )
            }
        }
    }

    class Dish(
        val quantity: Int,
        val productId: String,
        val base: Base,
        val orderItemId: String
    ) {
        class EntityMapper : EntityMapper2<Dish, DishProduct>() {
            private val addonGroupMapper = AddonGroup.EntityMapper()
            private val selectorGroupMapper = SelectorGroup.EntityMapper()
            private val switchGroupMapper = SwitchGroup.EntityMapper()

            /**
             * Takes the product id from from.source, but the base id and all three group lists
             * from from.dish.
             */
            override fun mapFromEntity(from: DishProduct): Dish {
                // As with Constructor, a null orderItemId throws a NullPointerException here
                // instead of producing a request.
                return Dish(
                    quantity = from.quantity,
                    productId = from.source.id,
                    base = Base(
                        id = from.dish.dishBase.id,
                        addonGroups = from.dish.addons.map { addonGroupMapper.mapFromEntity(it) },
                        selectorGroups = from.dish.selectorGroups.map {
                            selectorGroupMapper.mapFromEntity(
                                from = it
                            )
                        },
                        switchGroups = from.dish.switches.map {
                            switchGroupMapper.mapFromEntity(
                                from = it
                            )
                        }
                    ),
                    orderItemId = from.orderItemId!!
                )
            }
        }
    }

    class SelectorGroup(
        val id: String,
        val modifiers: List<Modifier>
    ) {
        class EntityMapper : EntityMapper2<SelectorGroup, SelectedSelectorGroupEntity>() {
            /**
             * Sends only modifier ids for selector groups, so unlike AddonGroup no per-modifier
             * quantity is carried.
             */
            override fun mapFromEntity(from: SelectedSelectorGroupEntity): SelectorGroup {
                return SelectorGroup(
                    id = from.modifierGroup.id,
                    modifiers = from.selectedModifiers.map { modifier ->
                        Modifier(id = modifier.modifier.id)
                    }
                )
            }
        }
    }

    class Modifier(
        val id: String
    )

    class AddonGroup(
        val id: String,
        val modifiers: List<AddonModifier>
    ) {
        class EntityMapper : EntityMapper2<AddonGroup, SelectedAddonGroupEntity>() {
            /**
             * Each selected addon keeps its quantity: two portions of one addon become
             * AddonModifier(id, 2).
             */
            override fun mapFromEntity(from: SelectedAddonGroupEntity): AddonGroup {
                return AddonGroup(
                    id = from.modifierGroup.id,
                    modifiers = from.selectedModifiers.map { AddonModifier(it.modifier.id, it.quantity) }
                )
            }
        }
    }

    class SwitchGroup(
        val id: String,
        val modifiers: List<Modifier>
    ) {
        class EntityMapper : EntityMapper2<SwitchGroup, SelectedSwitchGroupEntity>() {
            /**
             * A switch group exposes one selectedModifier, so the result always holds a
             * one-element modifier list.
             */
            override fun mapFromEntity(from: SelectedSwitchGroupEntity): SwitchGroup {
                return SwitchGroup(
                    id = from.modifierGroup.id,
                    modifiers = listOf(Modifier(from.selectedModifier.modifier.id))
                )
            }
        }
    }

    class AddonModifier(
        val id: String,
        val quantity: Int
    )

    class Location(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * Every field is nullable, but getReceivingAddress sets them all from an AddressDeliveryOption
     * and always supplies a Location.
     */
    class ReceivingAddress(
        val address: String?,
        val apartment: String?,
        val cityId: String?,
        val details: String?,
        val entrance: String?,
        val floor: String?,
        val house: String?,
        val housing: String?,
        val location: Location?,
        val street: String?
    )

    class Customer(
        val name: String?,
        var phone: String?
    )

    /**
     * constructors is null when Order.adjustments is null, not an empty list. dishes and cutleries
     * are always lists, possibly empty.
     */
    class ReceiptInformation(
        val constructors: List<Constructor>?,
        val customer: Customer,
        val customerCount: Int,
        val dishes: List<Dish>,
        val promoCode: String?,
        val promotionProduct: String?,
        val receivingAddress: ReceivingAddress?,
        val receivingRestaurantId: String?,
        val timeTo: String?,
        val type: String?,
        val urgent: Boolean,
        val cutleries: List<Cutlery>
    )

    class Cutlery(
        val complectationId: String,
        val orderItemId: String?,
        val quantity: Int
    ) {
        class EntityMapper : EntityMapper2<Cutlery, ConnectionHolder>() {
            /**
             * Sets complectationId from settings.id, orderItemId from label (which may stay null)
             * and quantity from attempts.
             */
            override fun mapFromEntity(from: ConnectionHolder): Cutlery {
                return Cutlery(
                    complectationId = from.settings.id,
                    orderItemId = from.label,
                    quantity = from.attempts
                )
            }
        }
    }

    /**
     * Top-level mapper. It creates one instance of each child mapper and reuses them for every
     * element it maps.
     */
    class EntityMapper : EntityMapper2<OrderRequest, Order>() {
        private val selectedDishMapper = Dish.EntityMapper()
        private val selectedConstructorMapper = Constructor.EntityMapper()
        private val catleryMapper = Cutlery.EntityMapper()

        /**
         * Maps each list element by element in source order, so item order in the body follows the
         * Order's lists. customerPlace, scheduledAt and servingType may be null, and each then
         * leaves its request field null.
         */
        override fun mapFromEntity(from: Order): OrderRequest {
            return OrderRequest(
                comment = from.name,
                receiptInformation = ReceiptInformation(
                    constructors = from.adjustments?.map { selectedConstructorMapper.mapFromEntity(it) },
                    customer = Customer(
                        name = from.id,
                        phone = from.code
                    ),
                    customerCount = from.total,
                    dishes = from.timeline.map { selectedDishMapper.mapFromEntity(it) },
                    promoCode = from.comment,
                    promotionProduct = from.tableNumber,
                    receivingAddress = from.customerPlace?.getReceivingAddress(),
                    receivingRestaurantId = from.customerPlace?.getReceivingRestaurant(),
                    timeTo = from.scheduledAt?.getReceivingTime(),
                    type = from.servingType?.getOrderType(),
                    urgent = from.isPaid,
                    cutleries = from.items.map { catleryMapper.mapFromEntity(it) }
                ),
                changeFrom = from.quantity
            )
        }

        /**
         * The when must cover every ServingType constant, so adding a constant stops compilation
         * here until it gets a wire value.
         */
        private fun ServingType.getOrderType() = when (this) {
            ServingType.PICKUP -> GO_TO_PLACE
            ServingType.DELIVERY -> COURIER
            ServingType.IN_PLACE -> IN_PLACE
        }

        /**
         * Yields an address only when the target is an AddressDeliveryOption. A restaurant option
         * or a null customerPlace gives null.
         */
        private fun CatalogResult?.getReceivingAddress(): ReceivingAddress? {
            return if (this is AddressDeliveryOption) {
                ReceivingAddress(
                    address = address.addressText,
                    apartment = address.apartment,
                    cityId = address.cityId,
                    details = address.details,
                    entrance = address.entrance,
                    floor = address.floor,
                    house = address.house,
                    housing = address.housing,
                    location = Location(latitude = address.location.latitude, longitude = address.location.longitude),
                    street = address.street
                )
            } else null
        }

        /**
         * Counterpart of getReceivingAddress: it returns the restaurant id only for a
         * RestaurantDeliveryOption and null for anything else.
         */
        private fun CatalogResult?.getReceivingRestaurant(): String? {
            return if (this is RestaurantDeliveryOption) restaurant.id else null
        }

        private fun Date?.getReceivingTime(): String? {
            // Formats with a new DateFormatter each call, using the UTC zone and millisecond
            // precision with no zone suffix. A moment at 14:05:09.007 UTC yields the time part
            // 14:05:09.007 whatever the device zone is.
            return if (this != null) DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC")).formatDate(
                date = this,
                format = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            ) else null
        }
    }

    /**
     * Wire values for ReceiptInformation.type, chosen only through getOrderType.
     */
    companion object {
        const val COURIER = "COURIER"
        const val GO_TO_PLACE = "GO_TO_PLACE"
        const val IN_PLACE = "IN_PLACE"
    }
}
