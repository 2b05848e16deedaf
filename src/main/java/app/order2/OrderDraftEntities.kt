package app.order2

import app.state.ConnectionHolder
import delivery.CatalogResult
import menu.ConstructorProduct
import menu.DishProduct
import order.Order
import order.ServingType
import payment.PaymentType
import java.util.Date

/*
 * The named-argument form of order.Order's constructor, as OrderDraft.getOrderingData calls it. Order
 * is a Java class, whose constructor Kotlin can only call positionally; the arguments are handed on
 * in the constructor's order, which is the order the draft's names follow.
 */
internal fun Order(
    login: String?, token: String?, outlet: String?, prices: CatalogResult, array: ServingType?,
    paymentMethod: PaymentType?, cashAmount: Int?, items: List<DishProduct>,
    promotions: List<ConnectionHolder>, date: Date?, immediately: Boolean, stage: Int, counter: Int,
    phone: String?, email: String?, constructorProducts: List<ConstructorProduct>,
) = Order(login, token, outlet, prices, array, paymentMethod, cashAmount, ArrayList(items),
    ArrayList(promotions), date, immediately, stage, counter, phone, email, ArrayList(constructorProducts))
