/*
 * Keeps an order being put together in memory and turns it into an Order on request. Each
 * AuthStorage setter writes one private field, often under a name unrelated to that field.
 * loadOrder reads those fields, the saved customer place and the stored cart to build the Order.
 * clear resets the draft for a new order, and setDeadline, cancel and resetTimer keep the delivery
 * time and the immediate flag in step.
 */
package app.order2

import app.session2.AuthStorage
import datasource.OrderDataSource
import order.Order
import order.ServingType
import payment.PaymentType
import menu.ConstructorProduct
import menu.DishProduct
import app.customerplace.CustomerPlaceService
import java.util.Date
import javax.inject.Inject

class OrderDraft @Inject constructor(
    private val orderDataSource: OrderDataSource,
    private val priceCalculator: CustomerPlaceService
) : AuthStorage {


    /**
     * Written by setCode and sent as the order's phone; removePromocode and clear reset it.
     */
    private var couponCode: String? = null
    /**
     * Written by setEmail and sent as the order's token.
     */
    private var orderType: String? = null
    private var userId: String? = null
    /**
     * Written by setToken and sent as the order's outlet.
     */
    private var storeId: String? = null
    private var cashAmount: Int? = null
    private var cart: ServingType? = null
    private var paymentMethod: PaymentType? = null
    private var deliveryTime: Date? = null
    private var bonusCount: Int = 0
    /**
     * Written by setDevice and sent as the order's email; removePromocode clears it together with
     * the coupon code.
     */
    private var promotionProductId: String? = null
    /**
     * True exactly when deliveryTime is null, since setDeadline, cancel and clear each set both
     * together.
     */
    private var immediate: Boolean = true
    /**
     * Starts at 1, and clear puts it back to 1.
     */
    private var pageIndex: Int = 1


    override fun setCode(phone: String?) {
        this.couponCode = phone
    }

    override fun setCounter(counter: Int) {
        this.bonusCount = counter
    }

    override fun setDevice(promotionProductId: String) {
        this.promotionProductId = promotionProductId
    }

    override fun setEmail(email: String?) {
        this.orderType = email
    }

    override fun setLogin(login: String?) {
        this.userId = login
    }

    override fun saveCountry(cart: ServingType?) {
        this.cart = cart
    }

    // A null date switches the order back to "as soon as possible".
    override fun setDeadline(date: Date?) {
        if (date == null) {
            cancel()
        } else {
            deliveryTime = date
            immediate = false
        }
    }

    override fun getDeadline(): Date? {
        return deliveryTime
    }

    // The cash amount is kept on purpose.
    override fun clear() {
        userId = null
        orderType = null
        storeId = null
        deliveryTime = null
        immediate = true
        cart = null
        pageIndex = 1
        paymentMethod = null
        bonusCount = 0
        couponCode = null
        promotionProductId = null
    }

    override fun setCashAmount(value: Int?) {
        this.cashAmount = value
    }

    fun cancel() {
        deliveryTime = null
        immediate = true
    }

    /** AuthStorage's name for [cancel]: back to "as soon as possible". */
    override fun resetTimer() = cancel()

    /** The validated order total (OrderingValidationUseCase), sent as the order's stage. */
    override fun setStage(value: Int) {
        pageIndex = value
    }

    /** Nothing calls it; the draft keeps no shown flag. */
    override fun markShown() {}

    override fun removePromocode() {
        couponCode = null
        promotionProductId = null
    }

    override fun setToken(token: String?) {
        this.storeId = token
    }

    override fun saveDish(paymentMethod: PaymentType?) {
        this.paymentMethod = paymentMethod
    }


    override fun getCountry(): ServingType? {
        return cart
    }

    override fun getCounter(): Int {
        return bonusCount
    }


    override fun getPhone(): String? {
        return couponCode
    }

    override suspend fun loadOrder(): Order {
        // Read before suspending, as the values may change meanwhile.
        val login = userId
        val token = orderType
        val outlet = storeId

        // Suspends to read the saved customer place, which the order carries as its prices.
        val discounts = priceCalculator.getSavedCustomerPlace()


        val serving: ServingType? = cart
        val payment: PaymentType? = paymentMethod
        // Example: CASH with a stored 500 sends 500, while any other payment method sends null and
        // leaves the stored amount as is.
        val cashAmount: Int? = if (payment == PaymentType.CASH) cashAmount else null


        // Each getCart call reads the data source again; primary items are split by type, and a
        // primary item that is neither DishProduct nor ConstructorProduct goes into neither list.
        val dishProducts = orderDataSource.getCart().primary.filterIsInstance<DishProduct>()
        val promotions = orderDataSource.getCart().secondary


        val constructorProducts =
            orderDataSource.getCart().primary.filterIsInstance<ConstructorProduct>()



        return Order(
            login = login,
            token = token,
            outlet = outlet,
            prices = discounts,
            array = serving,
            paymentMethod = payment,
            cashAmount = cashAmount,
            items = dishProducts,
            promotions = promotions,
            date = deliveryTime,
            immediately = immediate,
            stage = pageIndex,
            counter = bonusCount,
            phone = couponCode,
            email = promotionProductId,
            constructorProducts = constructorProducts
        )
    }


}
