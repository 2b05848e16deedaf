/*
 * Checks the bonus limit that AuthSession.execute returns: the customer's balance, capped at the
 * validated total, or 0 when there is no bonus account. The draft store and the order repository
 * are dynamic proxies answered by method name. The repository answers only checkPaymentStatus,
 * with a Checkout carrying the given total, and the loyalty repository supplies the balance.
 */
package bonus

import app.bonus.BonusAccountEntity
import app.checkout.Checkout
import app.model4.IntPair
import app.repository.OrderRepository
import app.session2.AuthStorage
import delivery.CatalogResult
import delivery.DeliveryType
import order.Order
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyProgramRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The checkout's bonus limit: the customer's balance, at most the order's validated total. */
class AuthSessionTest {

    /**
     * Builds a java.lang.reflect.Proxy that answers each method by its name alone and ignores the
     * arguments. Suspend methods reached this way return the answer directly, without suspending.
     */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    private fun limit(balance: Int?, total: Int): Int {
        val place = object : CatalogResult("place-1", "catalog-1", true) {
            override fun getName() = "Lenina 1"
            override fun getType(): DeliveryType? = null
            override fun isDeliverable() = true
        }
        val drafted = Order("Anna", "79990000000", null, place, null, null, null, ArrayList(), ArrayList(), null, true, 0, 0, null, null, ArrayList())
        val draft = fake(AuthStorage::class.java) { name -> if (name == "loadOrder") drafted else null }
        // Any repository method other than checkPaymentStatus throws with its own name, which
        // shows which unexpected call was made.
        val orders = fake(OrderRepository::class.java) { name ->
            if (name != "checkPaymentStatus") throw UnsupportedOperationException(name)
            // Margins(cart, delivery, discount, total)
            Checkout(ArrayList<Any>(), Checkout.Margins(total, 0, 0, total), ArrayList<Any>(), ArrayList<Any>(), null, ArrayList<Any>())
        }
        val loyalty = object : LoyaltyProgramRepository {
            // A null balance means no bonus account at all, which is the case checked in the last
            // test.
            override suspend fun getBonusAccount() = balance?.let { BonusAccountEntity("account", it) }
            override suspend fun getBonusTransactions(bonusAccount: BonusAccountEntity, pageable: IntPair) =
                throw UnsupportedOperationException()
        }
        return runBlocking { AuthSession(draft, orders, loyalty).execute() }
    }

    @Test
    fun balanceUpToTheValidatedTotal() {
        // With a balance of 500 and a total of 300, the limit is the total, 300. With a balance of
        // 200 it is the balance, 200.
        assertEquals(300, limit(balance = 500, total = 300))
        assertEquals(200, limit(balance = 200, total = 300))
    }

    @Test
    fun noBonusAccountMeansNoBonuses() {
        assertEquals(0, limit(balance = null, total = 300))
    }
}
