/*
 * Describes the JSON shape of one order returned by the remote API and converts it one-way into
 * the domain Receipt. OrderResponse.EntityMapper is the entry point: it parses the two timestamps
 * and hands each nested part to its own mapper. Constructor entries become Product entities, dish
 * entries become Bundle entities, cutlery becomes ReceiptDiscount, and the receipt information
 * becomes ReceiptInfo, which maps the courier, address and restaurant in turn. The mappers keep no
 * state between calls other than the child mapper instances they hold.
 */
package com.pelraro.remote.model.response

import app.address.AddressEntity
import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import app.menu.model.Quantity
import app.state.ItemPriceEntity
import com.pelraro.remote.model.common.FullNameResponse
import com.pelraro.remote.model.common.LocationResponse
import com.pelraro.remote.model.common.OrderStatusResponse
import com.pelraro.remote.model.common.OrderTypeResponse
import com.pelraro.remote.model.common.SizeApiType
import order.Bundle2 as Bundle
import order.Bundle2.BundleCatalog
import order.Bundle2.BundleCategory
import order.Bundle2.BundleExtra
import order.Bundle2.BundleItem
import order.Bundle2.BundleItemPrice
import order.Bundle2.BundleOption
import order.Bundle2.BundleOptionGroup
import order.Product as ProductEntity
import order.Product.ProductCatalog
import order.Product.ProductCategory
import order.Product.ProductExtra
import order.Product.ProductOption
import order.Product.ProductOptionGroup
import order.Receipt
import order.Receipt.ReceiptDiscount
import order.Receipt.ReceiptFee
import order.Receipt.ReceiptInformation as ReceiptInfo
import order.Receipt.ReceiptInformation.DeliveryPointEntity
import order.Receipt.ReceiptTotals
import java.util.Locale
import java.util.TimeZone

/**
 * Constructors and dishes arrive in the same OrderProductResponse shape; only the list they come
 * from decides whether they become a Product or a Bundle.
 */
class OrderResponse(
    val address: Address?,
    val closeDatetime: String?,
    val createDatetime: String?,
    val constructors: List<OrderProductResponse>,
    val dishes: List<OrderProductResponse>,
    val cutleries: List<Cutlery>,
    val price: Price,
    val id: String,
    val number: String,
    val receiptInformation: ReceiptInformation,
    val status: String,
    val type: String,
    val feedbackId: String?,
) {
    /**
     * Builds one child mapper of each kind when it is created and reuses them for every order it
     * maps.
     */
    class EntityMapper : EntityMapper2<OrderResponse, Receipt>() {

        /**
         * The formatter runs in UTC, so a timestamp without a zone suffix is read as UTC
         * wall-clock time, not device-local time.
         */
        private val timeFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))
        /**
         * Expects a literal T separator and a three-digit millisecond field with no zone
         * designator; the receipt-information mapper repeats this same pattern in its own literal.
         */
        private val timePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        private val selectedConstructorMapper = OrderProductResponse.OrderConstructorEntityMapper()
        private val selectedDishMapper = OrderProductResponse.OrderDishEntityMapper()
        private val receiptInformationMapper = ReceiptInformation.EntityMapper()
        private val cutleryMapper = Cutlery.EntityMapper()

        /**
         * A null create or close timestamp stays null and is not parsed. The four price amounts
         * are renamed on the way: cart becomes total, total becomes totalTo, and discount becomes
         * discountTo. Bonuses are always null here, and the status string gets a new
         * OrderStatusResponse mapper on each call.
         */
        override fun mapToEntity(from: OrderResponse) = Receipt(
            _id = from.id,
            number = from.number,
            dateTime = from.createDatetime?.let { timeFormatter.parseDate(it, timePattern) },
            closeTime = from.closeDatetime?.let { timeFormatter.parseDate(it, timePattern) },
            constructors = from.constructors.map { selectedConstructorMapper.mapToEntity(it) },
            dishes = from.dishes.map { selectedDishMapper.mapToEntity(it) },
            cutlery = from.cutleries.map { cutleryMapper.mapToEntity(it) },
            totals = ReceiptTotals(
                total = from.price.cart,
                totalTo = from.price.total,
                discountTo = from.price.discount,
                delivery = from.price.delivery
            ),
            bonuses = null,
            status = OrderStatusResponse.EntityMapper().mapToEntity(from.status),
            info = receiptInformationMapper.mapToEntity(from.receiptInformation),
            feedbackId = from.feedbackId
        )
    }

    /**
     * Carries only an id and name, which the receipt-information mapper turns into a ReceiptFee.
     */
    class Restaurant(
        val id: String,
        val name: String,
    )

    class Address(
        val address: String?,
        val apartment: String?,
        val cityId: String?,
        val details: String?,
        val entrance: String?,
        val floor: String?,
        val house: String?,
        val housing: String?,
        val location: Location,
        val street: String?,
    ) {
        /**
         * Always produces a non-pickup address, because isSelfPickup is fixed to false. The first
         * two positional arguments are always null.
         */
        class EntityMapper : EntityMapper2<Address, AddressEntity>() {
            /**
             * Location is non-null on Address, so the coordinates are copied without a null check
             * into a LocationEntity.
             */
            override fun mapToEntity(from: Address) = AddressEntity(
                null,
                null,
                addressText = from.address,
                details = from.details,
                cityId = from.cityId,
                street = from.street,
                house = from.house,
                isSelfPickup = false,
                apartment = from.apartment,
                entrance = from.entrance,
                floor = from.floor,
                housing = from.housing,
                location = location.LocationEntity(
                    latitude = from.location.latitude,
                    longitude = from.location.longitude
                )
            )
        }

        /**
         * Both coordinates are required, non-null doubles.
         */
        class Location(
            val latitude: Double,
            val longitude: Double
        )
    }

    /**
     * Holds the order-level amounts that EntityMapper copies into ReceiptTotals under the renamed
     * fields.
     */
    class Price(
        val cart: Double,
        val total: Double,
        val discount: Double,
        val delivery: Double
    )

    /**
     * deliveryTimeErrorInMinutes takes the value 0 when the constructor is called without it. Type
     * is a raw string that OrderTypeResponse.EntityMapper converts.
     */
    class ReceiptInformation(
        val cookingPlace: String?,
        val courier: Courier?,
        val dateTimeTo: String?,
        val deliveryTimeErrorInMinutes: Int = 0,
        val receivingAddress: Address?,
        val receivingRestaurant: Restaurant?,
        val type: String,
        val urgent: Boolean
    ) {
        class Courier(
            val fullName: FullNameResponse,
            val location: LocationResponse?
        ) {
            /**
             * Converts a courier into a DeliveryPointEntity with a mapped full name and an
             * optional location.
             */
            class EntityMapper :
                EntityMapper2<Courier, DeliveryPointEntity>() {

                /**
                 * Creates its two child mappers on every call instead of holding them as fields. A
                 * null location stays null instead of being mapped.
                 */
                override fun mapToEntity(from: Courier): DeliveryPointEntity {
                    val fullNameMapper = FullNameResponse.EntityMapper()
                    val locationMapper = LocationResponse.EntityMapper()
                    return DeliveryPointEntity(
                        fullName = fullNameMapper.mapToEntity(from.fullName),
                        location = from.location?.let { locationMapper.mapToEntity(it) }
                    )
                }
            }
        }

        class EntityMapper :
            EntityMapper2<ReceiptInformation, ReceiptInfo>() {

            /**
             * Creates its formatter and child mappers anew on each call. The courier, deadline,
             * address and restaurant are each optional and stay null when absent, while the type
             * is always mapped.
             */
            override fun mapToEntity(from: ReceiptInformation): ReceiptInfo {
                val timeFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))
                val addressMapper = Address.EntityMapper()
                val typeMapper = OrderTypeResponse.EntityMapper()
                return ReceiptInfo(
                    cookingPlace = from.cookingPlace,
                    courier = from.courier?.let { Courier.EntityMapper().mapToEntity(it) },
                    dateTimeTo = from.dateTimeTo?.let {
                        // A deadline string in the same UTC format as the order timestamps is
                        // parsed here. The result agrees with the order timestamps only while this
                        // literal matches OrderResponse.EntityMapper.timePattern.
                        timeFormatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    },
                    deliveryTimeErrorInMinutes = from.deliveryTimeErrorInMinutes,
                    receivingAddress = from.receivingAddress?.let {
                        addressMapper.mapToEntity(it)
                    },
                    receivingFee = from.receivingRestaurant?.let {
                        // The receiving restaurant's id and name end up as the receipt's
                        // receivingFee.
                        ReceiptFee(
                            id = it.id,
                            name = it.name
                        )
                    },
                    type = typeMapper.mapToEntity(from.type),
                    urgent = from.urgent
                )
            }
        }
    }

    /**
     * Its five fields fill the first five positional constructor arguments of both ProductEntity
     * and Bundle, in the order id, imageId, name, categoryId, description.
     */
    class Product(
        val categoryId: String,
        val description: String,
        val id: String,
        val imageId: String?,
        val name: String,
    )

    /**
     * Pairs the catalog product with the chosen base configuration, its price and the ordered
     * quantity.
     */
    class OrderProductResponse(
        val base: ProductBaseResponse,
        val product: Product,
        val price: ProductPrice,
        val quantity: Int
    ) {
        /**
         * Builds a ProductEntity from a constructor entry. Switch groups are not read here, so
         * only addon and selector groups reach the entity.
         */
        class OrderConstructorEntityMapper : EntityMapper2<OrderProductResponse, ProductEntity>() {

            private val addonGroupMapper =
                ProductBaseResponse.AddonGroup.OrderConstructorEntityMapper()
            private val selectorGroupMapper =
                ProductBaseResponse.SelectorGroup.OrderConstructorEntityMapper()
            private val sizeMapper = SizeApiType.EntityMapper()

            /**
             * The first five arguments are positional, so their order must match ProductEntity's
             * constructor. A null base size gives a null size. A present size becomes a Quantity
             * of its value and the unit that SizeApiType maps from its measure string.
             */
            override fun mapToEntity(from: OrderProductResponse) = ProductEntity(
                from.product.id,
                from.product.imageId,
                from.product.name,
                from.product.categoryId,
                from.product.description,
                ProductCatalog(
                    id = from.base.id,
                    name = from.base.name,
                    imageId = from.base.imageId,
                    size = from.base.size?.let { Quantity(it.value, sizeMapper.mapToEntity(it.measure)) },
                    optionGroups = from.base.addonGroups.map { addonGroupMapper.mapToEntity(it) },
                    categories = from.base.selectorGroups.map { selectorGroupMapper.mapToEntity(it) }
                ),
                ItemPriceEntity(
                    discount = from.price.discount,
                    price = from.price.price,
                    total = from.price.total
                ),
                quantity = from.quantity,
            )
        }

        /**
         * Does the same work as the constructor mapper but targets Bundle and also maps switch
         * groups into catalog items.
         */
        class OrderDishEntityMapper : EntityMapper2<OrderProductResponse, Bundle>() {

            private val addonGroupMapper = ProductBaseResponse.AddonGroup.OrderDishEntityMapper()
            private val selectorGroupMapper =
                ProductBaseResponse.SelectorGroup.OrderDishEntityMapper()
            private val switchGroupMapper = ProductBaseResponse.SwitchGroup.OrderDishEntityMapper()
            private val sizeMapper = SizeApiType.EntityMapper()

            /**
             * A null switchGroups list becomes an empty items list rather than null. Each present
             * group contributes exactly one BundleItem.
             */
            override fun mapToEntity(from: OrderProductResponse) = Bundle(
                from.product.id,
                from.product.imageId,
                from.product.name,
                from.product.categoryId,
                from.product.description,
                BundleCatalog(
                    id = from.base.id,
                    name = from.base.name,
                    imageId = from.base.imageId,
                    size = from.base.size?.let { Quantity(it.value, sizeMapper.mapToEntity(it.measure)) },
                    optionGroups = from.base.addonGroups.map { addonGroupMapper.mapToEntity(it) },
                    categories = from.base.selectorGroups.map { selectorGroupMapper.mapToEntity(it) },
                    items = from.base.switchGroups?.map { switchGroupMapper.mapToEntity(it) }
                        ?: emptyList(),
                ),
                ItemPriceEntity(
                    discount = from.price.discount,
                    price = from.price.price,
                    total = from.price.total
                ),
                quantity = from.quantity
            )
        }

        /**
         * addonGroups and selectorGroups must be present, while switchGroups and size may be null.
         * Each mapper handles these nullable fields on its own.
         */
        class ProductBaseResponse(
            val id: String,
            val imageId: String?,
            val name: String,
            val price: Double,
            val addonGroups: List<AddonGroup>,
            val selectorGroups: List<SelectorGroup>,
            val switchGroups: List<SwitchGroup>?,
            val size: Size?,
        ) {

            /**
             * A group of countable modifiers: each Addon carries its own quantity, which is copied
             * into the option.
             */
            class AddonGroup(
                val id: String,
                val info: GroupInfo,
                val modifiers: List<Addon>,
            ) {
                /**
                 * Maps each addon into a ProductOption, keeping its order, price and quantity. The
                 * group's iconId becomes the group imageId.
                 */
                class OrderConstructorEntityMapper :
                    EntityMapper2<AddonGroup, ProductOptionGroup>() {

                    override fun mapToEntity(from: AddonGroup) = ProductOptionGroup(
                        id = from.id,
                        imageId = from.info.iconId,
                        name = from.info.name,
                        options = from.modifiers.map { addon ->
                            ProductOption(
                                id = addon.id,
                                imageId = addon.info.imageId,
                                name = addon.info.name,
                                price = addon.price,
                                quantity = addon.quantity,
                            )
                        }
                    )
                }

                /**
                 * Has the same field mapping as the constructor variant but produces
                 * BundleOptionGroup and BundleOption.
                 */
                class OrderDishEntityMapper : EntityMapper2<AddonGroup, BundleOptionGroup>() {

                    override fun mapToEntity(from: AddonGroup) = BundleOptionGroup(
                        id = from.id,
                        imageId = from.info.iconId,
                        name = from.info.name,
                        options = from.modifiers.map { addon ->
                            BundleOption(
                                id = addon.id,
                                imageId = addon.info.imageId,
                                name = addon.info.name,
                                price = addon.price,
                                quantity = addon.quantity
                            )
                        }
                    )
                }
            }

            /**
             * The group-level price is not carried over; each extra gets the price of its own
             * selector.
             */
            class SelectorGroup(
                val id: String,
                val info: GroupInfo,
                val modifiers: List<Selector>,
                val price: Double,
            ) {

                /**
                 * Maps each selector into a ProductExtra with its id, image, name and price, and
                 * the group icon becomes the category imageId.
                 */
                class OrderConstructorEntityMapper :
                    EntityMapper2<SelectorGroup, ProductCategory>() {

                    override fun mapToEntity(from: SelectorGroup) = ProductCategory(
                        id = from.id,
                        imageId = from.info.iconId,
                        name = from.info.name,
                        extras = from.modifiers.map { selector ->
                            ProductExtra(
                                id = selector.id,
                                imageId = selector.info.imageId,
                                name = selector.info.name,
                                price = selector.price
                            )
                        }
                    )
                }

                /**
                 * Has the same mapping as the constructor variant but produces BundleCategory and
                 * BundleExtra.
                 */
                class OrderDishEntityMapper : EntityMapper2<SelectorGroup, BundleCategory>() {

                    override fun mapToEntity(from: SelectorGroup) = BundleCategory(
                        id = from.id,
                        imageId = from.info.iconId,
                        name = from.info.name,
                        extras = from.modifiers.map { selector ->
                            BundleExtra(
                                id = selector.id,
                                imageId = selector.info.imageId,
                                name = selector.info.name,
                                price = selector.price
                            )
                        }
                    )
                }
            }

            /**
             * Only the dish mapper reads switch groups; constructor entries ignore them.
             */
            class SwitchGroup(
                val id: String,
                val info: GroupInfo,
                val modifiers: List<Selector>,
            ) {

                /**
                 * Requires at least one modifier, since modifiers[0] throws
                 * IndexOutOfBoundsException on an empty list and that aborts mapping the whole
                 * order. For example, selectors A priced 0 and B priced 50 produce an item holding
                 * only A at price 0.
                 */
                class OrderDishEntityMapper : EntityMapper2<SwitchGroup, BundleItem>() {

                    // Only the first selector of a switch group is mapped.
                    override fun mapToEntity(from: SwitchGroup) = BundleItem(
                        id = from.id,
                        imageId = from.info.iconId,
                        name = from.info.name,
                        item = from.modifiers[0].let { selector ->
                            BundleItemPrice(
                                id = selector.id,
                                imageId = selector.info.imageId,
                                name = selector.info.name,
                                price = selector.price
                            )
                        }
                    )
                }
            }

            /**
             * The measure string goes through SizeApiType.EntityMapper to become the Quantity
             * unit; the value passes through unchanged.
             */
            class Size(
                val measure: String,
                val value: Double,
            )

            /**
             * The quantity is the count of this addon and is copied as-is into ProductOption or
             * BundleOption.
             */
            class Addon(
                val id: String,
                val price: Double,
                val info: ModifierInfo,
                val quantity: Int
            )

            /**
             * Serves both selector and switch groups; its price is what each extra or switch item
             * carries.
             */
            class Selector(
                val id: String,
                val info: ModifierInfo,
                val price: Double,
            )

            /**
             * iconId becomes the imageId of the mapped group, category or item.
             */
            class GroupInfo(
                val name: String,
                val description: String?,
                val iconId: String?
            )

            /**
             * Gives each modifier its name and imageId; the mappers do not read description.
             */
            class ModifierInfo(
                val name: String,
                val imageId: String?,
                val description: String?,
            )
        }

        /**
         * Shared by ordered products and cutlery. Each is copied field for field into an
         * ItemPriceEntity.
         */
        class ProductPrice(
            val discount: Double,
            val price: Double,
            val total: Double,
        )
    }

    /**
     * Cutlery uses the product price shape, and its quantity passes through unchanged.
     */
    class Cutlery(
        val complectation: CutleryInfo,
        val price: OrderProductResponse.ProductPrice,
        val quantity: Int
    ) {

        /**
         * Maps cutlery into a ReceiptDiscount, using the complectation id as _id and copying the
         * price into an ItemPriceEntity.
         */
        class EntityMapper : EntityMapper2<Cutlery, ReceiptDiscount>() {

            override fun mapToEntity(from: Cutlery) = ReceiptDiscount(
                _id = from.complectation.id,
                imageId = from.complectation.imageId,
                name = from.complectation.name,
                description = from.complectation.description,
                price = ItemPriceEntity(
                    discount = from.price.discount,
                    price = from.price.price,
                    total = from.price.total
                ),
                quantity = from.quantity
            )
        }
    }

    /**
     * Unlike the product and group types, description here is non-null and is copied straight into
     * the ReceiptDiscount.
     */
    class CutleryInfo(
        val id: String,
        val imageId: String?,
        val name: String,
        val description: String
    )
}
