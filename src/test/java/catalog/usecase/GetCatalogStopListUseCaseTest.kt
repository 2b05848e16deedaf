/*
 * Checks that the stop-list use case fetches the stop list once for the saved place's zone and
 * then answers from the catalog state. It is built over a hand-written state, an order API and a
 * place service. The place service returns an address option in zone "zone-1". The API's getStatus
 * records each id it is asked for and returns one shared filter. The state keeps whatever
 * setSelectedOrder receives and counts as active once it holds something. Two execute calls must
 * return that same filter object, record one zone and leave the filter stored in the state.
 */
package catalog.usecase

import app.address.AddressEntity
import app.customerplace.CustomerPlaceService
import app.menu.filter.ModifierFilter
import app.menu.filter.PositionedProduct
import app.menu.filter.ProductWrapper
import app.model4.IntPair
import app.order.api.OrderApi
import app.order.api.OrderState
import app.state.LoadLevel
import app.state.PortState
import delivery.AddressDeliveryOption
import delivery.CatalogResult
import delivery.DeliveryZone
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import locale.LocaleInfo
import location.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The catalog's stop list: asked for the delivery zone of the saved place, then kept in the catalog state. */
class GetCatalogStopListUseCaseTest {

    /**
     * The saved place is an address option in zone "zone-1" whose delivery zone names catalog
     * "catalog-1"; the test expects exactly this zone id to be requested.
     */
    private val place = AddressDeliveryOption(
        "place", "zone-1", true,
        AddressEntity(null, null, "Main street 1", null, "city-1", "Main street", "1", false, null, null, null, null, LocationEntity(0.0, 0.0)),
        DeliveryZone("zone-1", DeliveryZone.ItemListEntity(emptyList()), LoadLevel.NORMAL, PortState.OPEN, "city-1", 0, "catalog-1", emptyList(), LocaleInfo("00:00", "23:59")),
    )

    /**
     * One shared instance, so assertSame can tell that this very object came back and was stored.
     */
    private val stopList = ModifierFilter(listOf("b-1"), emptyList(), emptyList())
    /**
     * Every getStatus call appends its id here, so after two executes the list's size shows how
     * many times the API was reached.
     */
    private val askedZones = ArrayList<String>()

    private val api = object : OrderApi {
        override suspend fun search(text: String, isocode: String, defaultRegion: IntPair): List<ProductWrapper> = emptyList()
        // Fails the test at once if the use case asks for details instead of the zone's stop list.
        override suspend fun getDetails(id: String): ModifierFilter = error("a restaurant was asked")
        override suspend fun requestConfirmation(phone: String): Serializable = ArrayList<PositionedProduct>()
        // Records the id before returning the shared filter, so both the call count and the
        // argument can be asserted.
        override suspend fun getStatus(id: String): ModifierFilter = stopList.also { askedZones.add(id) }
    }

    private val state = object : OrderState {
        // Starts null, so the state reports itself inactive before the first execute.
        var stored: ModifierFilter? = null
        override fun setSelectedOrder(orders: ModifierFilter?) { stored = orders }
        override fun setItems(items: MutableList<ProductWrapper>?) {}
        override fun getItems(): ArrayList<*> = ArrayList<Any>()
        override fun isReady() = false
        override fun clear() {}
        override fun getTitle(): String? = "catalog-1"
        override fun setTitle(title: String?) {}
        override fun getSelectedOrder(): ModifierFilter? = stored
        // True only once setSelectedOrder has stored a non-null filter.
        override fun isActive() = stored != null
        override fun getHistory(): ArrayList<*> = ArrayList<Any>()
        override fun setDiscounts(discounts: MutableList<PositionedProduct>?) {}
    }

    private val places = object : CustomerPlaceService {
        override suspend fun saveCustomerPlace(customerPlace: CatalogResult) {}
        override suspend fun getSavedCustomerPlace(): CatalogResult = place
        override suspend fun isCustomerPlaceAvailable() = true
    }

    @Test
    fun anAddressAsksItsZoneOnceThenTheStateAnswers() = runBlocking {
        val useCase = GetCatalogStopListUseCase(state, api, places)

        assertSame(stopList, useCase.execute())
        assertSame(stopList, useCase.execute())
        // One entry, not two: the second execute got its answer without another getStatus call.
        assertEquals(listOf("zone-1"), askedZones)
        // The fetched filter was written into the state, where the second answer can come from.
        assertSame(stopList, state.stored)
    }
}
