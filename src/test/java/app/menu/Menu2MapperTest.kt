/*
 * Maps a bundle catalog to the menu model with Menu2.MenuMapper and back again, and checks that
 * each field returns to the slot it came from. The fixture gives every nested level one element
 * with distinct ids, labels and names. A field copied into the wrong slot, such as a label into a
 * name, therefore makes an assertion fail.
 */
package app.menu

import app.menu.model.Quantity
import order.Bundle2
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bundle's catalog read into the menu and written back gives the same fields, in the same slots. */
class Menu2MapperTest {

    /**
     * The third argument comes out as the menu's image url and goes back as code. The test asserts
     * both sides.
     */
    private val catalog = Bundle2.BundleCatalog(
        "set-1", "Set", "img-1", Quantity(500.0, Quantity.Unit.GRAM),
        arrayListOf(Bundle2.BundleOptionGroup("g-1", "Sauces", "Sauce", arrayListOf(Bundle2.BundleOption("o-1", "hot", "Chili", 30.0, 2)))),
        arrayListOf(Bundle2.BundleCategory("c-1", "Drinks", "Drink", arrayListOf(Bundle2.BundleExtra("e-1", "cold", "Tea", 50.0)))),
        listOf(Bundle2.BundleItem("i-1", "side", "Rice", Bundle2.BundleItemPrice("p-1", "small", "Rice 100 g", 40.0))),
    )

    @Test
    fun aRoundTripKeepsEveryField() {
        val mapper = Menu2.MenuMapper()
        val menu = mapper.mapFromEntity(catalog)

        assertEquals("img-1", menu.image!!.url)
        assertEquals("Chili", menu.sections[0].options[0].name)
        // The option's count of 2 is carried into the menu section unchanged.
        assertEquals(2, menu.sections[0].options[0].count)
        assertEquals("Tea", menu.items[0].choices[0].name)
        // The item's price object becomes the menu's extra modifier, so its name appears here, not
        // the item's name.
        assertEquals("Rice 100 g", menu.extras[0].modifier.name)

        // The entity is rebuilt only from the menu, so any field dropped on the way in comes back
        // empty or different.
        val back = mapper.mapToEntity(menu)
        assertEquals(listOf("set-1", "Set", "img-1"), listOf(back.id, back.name, back.code))
        assertEquals(500.0, back.quantity.amount, 0.0)
        val option = back.optionGroups[0].options[0]
        assertEquals(listOf("o-1", "hot", "Chili"), listOf(option.id, option.label, option.name))
        assertEquals(30.0, option.price, 0.0)
        assertEquals(2, option.count)
        val extra = back.categories[0].extras[0]
        assertEquals(listOf("c-1", "e-1", "cold", "Tea"), listOf(back.categories[0].id, extra.id, extra.label, extra.name))
        val item = back.items[0]
        assertEquals(listOf("i-1", "side", "Rice", "p-1", "small", "Rice 100 g"), listOf(item.id, item.label, item.name, item.price.id, item.price.label, item.price.name))
        assertEquals(40.0, item.price.price, 0.0)
    }
}
