package com.pelraro.remote.model.response

import account.Account
import app.address.AddressEntity
import app.menu.model.Quantity
import app.state.ItemPriceEntity
import location.LocationEntity
import order.Bundle2
import order.OrderStatus
import order.Product
import order.Receipt
import order.ServingType
import java.util.Date

/*
 * Named-argument forms of the order entities' constructors, as OrderResponse's mappers call them.
 * The entities are Java classes (order.Receipt, order.Product = ProductEntity, order.Bundle2 =
 * Bundle), whose constructors Kotlin can only call positionally; each function here hands its
 * arguments on in the constructor's order, which is the order the mappers' names follow. Kotlin
 * picks these only where the imported constructor does not fit the call.
 */

internal fun Receipt(
    _id: String, number: String, dateTime: Date?, closeTime: Date?, constructors: List<Product>,
    dishes: List<Bundle2>, cutlery: List<Receipt.ReceiptDiscount>, totals: Receipt.ReceiptTotals,
    bonuses: String?, status: OrderStatus?, info: Receipt.ReceiptInformation, feedbackId: String?,
) = Receipt(_id, number, dateTime, closeTime, ArrayList(constructors), ArrayList(dishes),
    ArrayList(cutlery), totals, bonuses, status, info, feedbackId)

/** The mapper's names are the response's amounts (cart, total, discount, delivery): each goes to its slot (subtotal, discount, fee, total); handed on in their order, the sheet showed the total as discount and the delivery as total. */
internal fun ReceiptTotals(total: Double, totalTo: Double, discountTo: Double, delivery: Double) =
    Receipt.ReceiptTotals(total, discountTo, delivery, totalTo)

internal fun ReceiptInfo(
    cookingPlace: String?, courier: Receipt.ReceiptInformation.DeliveryPointEntity?, dateTimeTo: Date?,
    deliveryTimeErrorInMinutes: Int, receivingAddress: AddressEntity?, receivingFee: Receipt.ReceiptFee?,
    type: ServingType?, urgent: Boolean,
) = Receipt.ReceiptInformation(cookingPlace, courier, dateTimeTo, deliveryTimeErrorInMinutes,
    receivingAddress, receivingFee, type, urgent)

internal fun DeliveryPointEntity(fullName: Account, location: LocationEntity?) =
    Receipt.ReceiptInformation.DeliveryPointEntity(fullName, location)

internal fun ReceiptFee(id: String, name: String) = Receipt.ReceiptFee(id, name)

internal fun ReceiptDiscount(
    _id: String, imageId: String?, name: String, description: String, price: ItemPriceEntity, quantity: Int,
) = Receipt.ReceiptDiscount(_id, imageId, name, description, price, quantity)

internal fun ProductEntity(
    id: String, imageId: String?, name: String, categoryId: String, description: String,
    catalog: Product.ProductCatalog, price: ItemPriceEntity, quantity: Int,
) = Product(id, imageId, name, categoryId, description, catalog, price, quantity)

internal fun ProductCatalog(
    id: String, name: String, imageId: String?, size: Quantity?,
    optionGroups: List<Product.ProductOptionGroup>, categories: List<Product.ProductCategory>,
) = Product.ProductCatalog(id, name, imageId, size, ArrayList(optionGroups), ArrayList(categories))

internal fun ProductOptionGroup(id: String, imageId: String?, name: String, options: List<Product.ProductOption>) =
    Product.ProductOptionGroup(id, imageId, name, ArrayList(options))

internal fun ProductOption(id: String, imageId: String?, name: String, price: Double, quantity: Int) =
    Product.ProductOption(id, imageId, name, price, quantity)

internal fun ProductCategory(id: String, imageId: String?, name: String, extras: List<Product.ProductExtra>) =
    Product.ProductCategory(id, imageId, name, ArrayList(extras))

internal fun ProductExtra(id: String, imageId: String?, name: String, price: Double) =
    Product.ProductExtra(id, imageId, name, price)

internal fun Bundle(
    id: String, imageId: String?, name: String, categoryId: String, description: String,
    catalog: Bundle2.BundleCatalog, price: ItemPriceEntity, quantity: Int,
) = Bundle2(id, imageId, name, categoryId, description, catalog, price, quantity)

internal fun BundleCatalog(
    id: String, name: String, imageId: String?, size: Quantity?, optionGroups: List<Bundle2.BundleOptionGroup>,
    categories: List<Bundle2.BundleCategory>, items: List<Bundle2.BundleItem>,
) = Bundle2.BundleCatalog(id, name, imageId, size, ArrayList(optionGroups), ArrayList(categories), items)

internal fun BundleOptionGroup(id: String, imageId: String?, name: String, options: List<Bundle2.BundleOption>) =
    Bundle2.BundleOptionGroup(id, imageId, name, ArrayList(options))

internal fun BundleOption(id: String, imageId: String?, name: String, price: Double, quantity: Int) =
    Bundle2.BundleOption(id, imageId, name, price, quantity)

internal fun BundleCategory(id: String, imageId: String?, name: String, extras: List<Bundle2.BundleExtra>) =
    Bundle2.BundleCategory(id, imageId, name, ArrayList(extras))

internal fun BundleExtra(id: String, imageId: String?, name: String, price: Double) =
    Bundle2.BundleExtra(id, imageId, name, price)

internal fun BundleItem(id: String, imageId: String?, name: String, item: Bundle2.BundleItemPrice) =
    Bundle2.BundleItem(id, imageId, name, item)

internal fun BundleItemPrice(id: String, imageId: String?, name: String, price: Double) =
    Bundle2.BundleItemPrice(id, imageId, name, price)
