/*
 * Updates the profile store with the current order title and the receipt. Each receipt bundle,
 * then each product, is paired with a returned entity of the same id and calculated, so bundles
 * come first.
 */
package basket.merge

import app.order.api.OrderState
import app.menu.model.Orderable
import app.profile.api.ProfileApi
import order.Receipt
import menu.Product

class CartItemsLoader(
    val api: OrderState,
    val store: ProfileApi
) {
    suspend fun loadMergedItems(profileItem: Receipt): List<Product> {
        val entities = api.getTitle().let { orderType ->
            store.updateProfile(orderType, profileItem)
        }
        // Items without a matching entity, or that fail to calculate, are skipped
        return profileItem.bundles.mapNotNull { bundle ->
            try {
                // find keeps only the first entity with a matching id; later duplicates are
                // ignored.
                entities.find { it.getId() == bundle.id }?.let(bundle::calculate)
            } catch (ex: Exception) {
                null
            }
        } + profileItem.products.mapNotNull { product ->
            try {
                entities.find { it.getId() == product.id }?.let(product::calculate)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
