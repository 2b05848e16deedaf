/*
 * Turns named arguments into the nested app.checkout.Checkout tree that the validation answer maps
 * to. A Checkout holds Lines, Discounts, Addons, Margins and a Delivery. A Line holds a
 * Checkout.Product and an optional Discount. A Product holds Categories of Options, Sections of
 * Choices and optional Group2s of Extras. Callers build the leaves first, because every builder
 * takes its children already built. Each non-null list is copied into a fresh ArrayList, so later
 * changes to the caller's list do not reach the entity.
 */
package com.pelraro.remote.model.response

import app.checkout.Checkout
import app.state.ItemPriceEntity
import order.Severity
import order.ValidationError

/*
 * Named-argument forms of app.checkout.Checkout's constructors (a Java class, which Kotlin calls
 * only positionally), as OrderingValidationResponse's mappers call them: CheckoutLine(...) builds
 * a Checkout.Line, and so on. Each hands its arguments on in the constructor's order, which the
 * mappers' names follow; lists become the ArrayLists the constructors take.
 */

internal fun Checkout(
    lines: List<Checkout.Line>, margins: Checkout.Margins, discounts: List<Checkout.Discount>,
    dishes: List<Checkout.Line>, delivery: Checkout.Delivery, addons: List<Checkout.Addon>,
) = Checkout(ArrayList(lines), margins, ArrayList(discounts), ArrayList(dishes), delivery, ArrayList(addons))

/**
 * All four values may be null and are handed on unchanged, with no default filled in.
 */
internal fun CheckoutDiscount(reason: ValidationError?, title: String?, message: String?, level: Severity?) =
    Checkout.Discount(reason, title, message, level)

/**
 * discount and imageId may be null, for a line with no discount or picture. product and
 * orderItemId are required here, while an Addon's orderItemId may be null.
 */
internal fun CheckoutLine(
    id: String, imageId: String?, name: String, categoryId: String, description: String,
    discount: Checkout.Discount?, product: Checkout.Product, pricing: ItemPriceEntity, qty: Int, orderItemId: String,
) = Checkout.Line(id, imageId, name, categoryId, description, discount, product, pricing, qty, orderItemId)

/**
 * optionGroups and choiceSections always become new lists, even when they are empty. A null
 * extraGroups stays null rather than turning into an empty list.
 */
internal fun CheckoutProduct(
    id: String, uuid: String, imageId: String?, name: String, price: Double, optionGroups: List<Checkout.Category>,
    choiceSections: List<Checkout.Section>, extraGroups: List<Checkout.Group2>?,
) = Checkout.Product(id, uuid, imageId, name, price, ArrayList(optionGroups), ArrayList(choiceSections),
    extraGroups?.let { ArrayList(it) })

internal fun CheckoutCategory(id: String, iconImageId: String?, name: String, options: List<Checkout.Option>) =
    Checkout.Category(id, iconImageId, name, ArrayList(options))

internal fun CheckoutOption(id: String, imageId: String?, name: String, price: Double, qty: Int) =
    Checkout.Option(id, imageId, name, price, qty)

internal fun CheckoutSection(id: String, iconImageId: String?, name: String, choices: List<Checkout.Choice>) =
    Checkout.Section(id, iconImageId, name, ArrayList(choices))

internal fun CheckoutChoice(id: String, imageId: String?, name: String, price: Double) =
    Checkout.Choice(id, imageId, name, price)

internal fun CheckoutGroup2(id: String, iconImageId: String?, name: String, extras: List<Checkout.Extra>) =
    Checkout.Group2(id, iconImageId, name, ArrayList(extras))

internal fun CheckoutExtra(id: String, imageId: String?, name: String, price: Double) =
    Checkout.Extra(id, imageId, name, price)

internal fun CheckoutAddon(
    id: String, imageId: String?, name: String, description: String, price: ItemPriceEntity, qty: Int,
    orderItemId: String?,
) = Checkout.Addon(id, imageId, name, description, price, qty, orderItemId)

/**
 * The four margins are whole numbers, unlike the Double prices elsewhere, and keep the order cart,
 * delivery, discount, total.
 */
internal fun CheckoutMargins(cart: Int, delivery: Int, discount: Int, total: Int) =
    Checkout.Margins(cart, delivery, discount, total)

/**
 * A null lines stays null and a non-null one is copied. name, promocode and line may each be null,
 * but success must always be given.
 */
internal fun CheckoutDelivery(
    name: String?, lines: List<Checkout.Line>?, promocode: String?, line: Checkout.Line?, success: Boolean,
) = Checkout.Delivery(name, lines?.let { ArrayList(it) }, promocode, line, success)

/**
 * The three prices are handed on in the same order: discount, base, end.
 */
internal fun ItemPriceEntity(discountPrice: Double, basePrice: Double, endPrice: Double) =
    ItemPriceEntity(discountPrice, basePrice, endPrice)
