package app.orderreview

import app.catalog.model.Booking
import app.catalog.model.ErrorMessage
import app.catalog.model.Flags
import app.catalog.model.GeoPoint
import app.catalog.model.Image
import app.catalog.model.Order
import app.catalog.model.OrderStatus
import app.catalog.model.PriceBreakdown
import app.menu.Discount
import app.menu.LabelSelector
import app.options.ProductSummary
import app.options.ReactionOption
import app.options.TagOption
import order.Bundle2

/*
 * The names OrderDetailsViewModel and the review screen read, over the classes that hold them
 * (the view model was written against Kotlin data classes; these are the Java ones).
 */

/** The screen variant the view model hands out (OrderDetailsState.toState()). */
typealias OrderDetailsViewState = OrderState

/** The first state: only the reactions are given, every other field takes its default. */
fun OrderDetailsState(reactions: List<ReactionOption>): OrderDetailsState = OrderDetailsState(reactions, 0)

/** The data-class copy of the state, field by field (the Java class has only its bit-mask form). */
fun OrderDetailsState.copy(
    errorMessages: List<ErrorMessage> = this.errorMessages,
    isReviewed: Boolean = this.isReviewed,
    isCourierEnabled: Boolean = this.isCourierEnabled,
    orderWidgetState: app.order.OrderStatus? = this.orderWidgetState,
    isPickup: Boolean = this.isPickup,
    reactions: List<ReactionOption> = this.reactions,
    tags: List<TagOption> = this.tags,
    isReviewReadyToSend: Boolean = this.isReviewReadyToSend,
    tagsLabel: String = this.tagsLabel,
    products: List<ProductSummary> = this.products,
    currency: String? = this.currency,
    orderNumber: String = this.orderNumber,
    orderStatusName: String? = this.orderStatusName,
    orderStatus: OrderStatus? = this.orderStatus,
    orderStatusColor: Int? = this.orderStatusColor,
    orderReceivingTimeTitle: String = this.orderReceivingTimeTitle,
    orderReceivingTimeValue: String? = this.orderReceivingTimeValue,
    orderCustomerPlaceTitle: String = this.orderCustomerPlaceTitle,
    orderCustomerPlace: String? = this.orderCustomerPlace,
    orderDishPrice: String = this.orderDishPrice,
    orderDishDiscount: String = this.orderDishDiscount,
    orderDeliveryPrice: String = this.orderDeliveryPrice,
    orderTotalPrice: String = this.orderTotalPrice,
): OrderDetailsState = OrderDetailsState(
    errorMessages, isReviewed, isCourierEnabled, orderWidgetState, isPickup, reactions, tags,
    isReviewReadyToSend, tagsLabel, products, currency, orderNumber, orderStatusName, orderStatus,
    orderStatusColor, orderReceivingTimeTitle, orderReceivingTimeValue, orderCustomerPlaceTitle,
    orderCustomerPlace, orderDishPrice, orderDishDiscount, orderDeliveryPrice, orderTotalPrice,
)

/**
 * The courier state under the view model's names, in the class's slot order: the order's point,
 * the restaurant's point, the courier's point, the failure flag and the order's delivery.
 */
fun OrderDetailsCourierState(
    initialCourierLocation: GeoPoint?,
    newCourierLocation: GeoPoint?,
    destinationLocation: GeoPoint?,
    courierError: Boolean,
    type: Order.OrderDelivery?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): OrderDetailsCourierState = CourierState(
    initialCourierLocation, newCourierLocation, destinationLocation, courierError, type,
)

fun OrderDetailsCourierState.copy(
    initialCourierLocation: GeoPoint? = this.orderLocation,
    newCourierLocation: GeoPoint? = this.restaurantLocation,
    destinationLocation: GeoPoint? = this.courierLocation,
    courierError: Boolean = this.isCourierInfoUpdateFailed,
    type: Order.OrderDelivery? = this.receiptInformation,
): OrderDetailsCourierState = CourierState(
    initialCourierLocation, newCourierLocation, destinationLocation, courierError, type,
)

/** A product row of the order: its picture, name, price and the line under it. */
fun ProductSummary(thumbnailUrl: Image?, productName: String, oldPrice: Double, price: String): ProductSummary =
    ProductSummary(thumbnailUrl, productName, app.catalog.model.Price(oldPrice), price)

/** An order item's picture comes as its category's value, the image address. */
fun ProductSummary(thumbnailUrl: Flags?, productName: String, oldPrice: Double, price: String): ProductSummary =
    ProductSummary(thumbnailUrl?.value?.let(::Image), productName, oldPrice, price)

/** The order's totals (the mapper keeps subtotal, discount, fee, total in these four slots). */
val Order.prices: Order.BoundingBox get() = boundingBox
val Order.BoundingBox.dishPrice: app.catalog.model.Price get() = minLat
val Order.BoundingBox.dishDiscount: app.catalog.model.Price get() = minLng
val Order.BoundingBox.deliveryPrice: app.catalog.model.Price get() = maxLat
val Order.BoundingBox.totalPrice: app.catalog.model.Price get() = maxLng

/**
 * The delivery address as one line: street, house, building, flat (AddressMapper keeps the
 * entity's street, house, housing and apartment in the floor, flat, zoneName and comment slots).
 */
val app.catalog.model.Address.addressLine: String
    get() = listOf(floor, flat, zoneName, comment).filter { !it.isNullOrBlank() }.joinToString(", ")

/** A row's price: the total of its price breakdown. */
val PriceBreakdown?.amount: Double get() = this?.total?.amount ?: 0.0

/** A set of the order: its catalog as the menu the row describes, and its name. */
val Discount.base: SetMenu get() = SetMenu(catalog!!)
val Discount.name: String get() = general.name

/**
 * A set's catalog under the menu's names (the slots Menu2.MenuMapper fills from it): its image is
 * the catalog's code, its schedule the quantity, its sections the option groups, its items the
 * categories (their choices the extras) and its extras the items (their modifier the price line).
 */
class SetMenu(private val catalog: Bundle2.BundleCatalog) {
    val name: String get() = catalog.name
    val image: Image? get() = catalog.code?.let(::Image)
    val schedule: app.catalog.model.Quantity? get() = catalog.quantity?.let { app.catalog.model.Quantity.QuantityMapper().mapFromEntity(it) }
    val sections: List<Bundle2.BundleOptionGroup> get() = catalog.optionGroups
    val items: List<Bundle2.BundleCategory> get() = catalog.categories
    val extras: List<Bundle2.BundleItem> get() = catalog.items
}

val Bundle2.BundleCategory.choices: List<Bundle2.BundleExtra> get() = extras
val Bundle2.BundleItem.modifier: Bundle2.BundleItemPrice get() = price

/** The courier's point, and a point's coordinates under their short names. */
val Booking.BookingPart.point: GeoPoint? get() = location
val GeoPoint.lat: Double get() = latitude
val GeoPoint.lng: Double get() = longitude

/** The labels of the chosen modifiers, as the price line lists them. */
object MenuLabels {
    @JvmField val Instance: (Any?) -> CharSequence = { LabelSelector.INSTANCE.invoke(it) as CharSequence }
}

/** A set's chosen parts are labelled by their names, as Menu2's labels are. */
object Menu2Labels {
    @JvmField val Instance: (Any?) -> CharSequence = {
        when (it) {
            is Bundle2.BundleItemPrice -> it.name
            is Bundle2.BundleExtra -> it.name
            is Bundle2.BundleOption -> it.name
            else -> it.toString()
        }
    }
}

/** The state with its error messages replaced (the fragment names them alerts). */
fun OrderDetailsState.copy(alerts: List<ErrorMessage>): OrderDetailsState = copy(errorMessages = alerts)

private typealias CourierState = OrderDetailsCourierState

/** The order's point (BookingInfoMapper keeps it in the card slot). */
val Booking.BookingInfo.location: GeoPoint? get() = card
