package com.pelraro.remote.model.response

import account.Account
import app.source.SourceRef
import catalog.model.CatalogItem
import location.LocationEntity
import order.model.OrderInfo

/*
 * Named-argument forms of Java entity constructors, as this package's mappers call them (Kotlin
 * calls a Java constructor only positionally): OrderInfoCourier(...) builds an OrderInfo.Courier,
 * and so on. Each hands its arguments on in the constructor's order, which the names follow.
 */

internal fun OrderInfo(courier: OrderInfo.Courier, restaurant: OrderInfo.Restaurant, order: OrderInfo.Order) =
    OrderInfo(courier, restaurant, order)

internal fun OrderInfoCourier(fullName: Account, location: LocationEntity?) = OrderInfo.Courier(fullName, location)

internal fun OrderInfoRestaurant(name: String, location: LocationEntity?) = OrderInfo.Restaurant(name, location)

internal fun OrderInfoOrder(id: String, number: String, location: LocationEntity?) = OrderInfo.Order(id, number, location)

internal fun CatalogItem(id: String, name: String, description: String, imageId: String, link: SourceRef?) =
    CatalogItem(id, name, description, imageId, link)
