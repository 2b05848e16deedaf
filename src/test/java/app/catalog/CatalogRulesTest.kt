/*
 * Checks product rules on ComplexProduct, the recipe mapper and the cart factory, using products
 * built by three helpers. applyStopList trims bases, add-on groups and modifiers in place, and
 * isHiddenBy reports whether a filter hides the product. The cart factory turns a product with no
 * choices into a cart line and throws CartException for one that has choices.
 */
package app.catalog

import app.catalog.model.Recipe
import app.menu.entity.AddonGroupEntity
import app.menu.entity.AddonModifierEntity
import app.menu.filter.ModifierFilter
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import errors.CartException
import menu.DishProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The catalog rules the grid and the product card rest on. */
class CatalogRulesTest {

    /**
     * Every add-on costs 50.0 and differs only by its name and the id derived from it. The stop
     * list below removes add-ons listed by name.
     */
    private fun addon(name: String) = AddonModifierEntity("id-$name", name, null, null, 50.0, 2)

    /**
     * Every base weighs 250 g. The options passed in become its add-on groups, and the other lists
     * stay empty.
     */
    private fun base(id: String, price: Double, vararg options: AddonGroupEntity) =
        BaseOption(id, "uuid-$id", "Base $id", Quantity(250.0, Quantity.Unit.GRAM), null, price, emptyList(), arrayListOf(*options), arrayListOf(), arrayListOf(), null, null)

    /**
     * Nutrition is fixed at 30 carbohydrates, 10 fats, 20 proteins and 300 calories, the values
     * the mapping check expects back.
     */
    private fun product(vararg bases: BaseOption) =
        ComplexProduct("p1", "Roll", "", null, "c1", null, null, NutritionInfo(30.0, 10.0, 20.0, 300.0), "b1", "Size", arrayListOf(*bases))

    @Test
    fun stopListDropsStoppedBasesAndGroupsLeftEmpty() {
        val sauces = AddonGroupEntity("g1", "Sauces", null, null, listOf(addon("soy"), addon("wasabi")), 3)
        val cheese = AddonGroupEntity("g2", "Cheese", null, null, listOf(addon("cheddar")), 1)
        val dish = product(base("b1", 300.0, sauces, cheese), base("b2", 450.0))

        // The filter stops base b2 and modifiers wasabi and cheddar. So b2 goes, Sauces keeps only
        // soy, and Cheese, left with no modifiers, is dropped.
        dish.applyStopList(ModifierFilter(listOf("b2"), emptyList(), listOf("wasabi", "cheddar")))

        assertEquals(listOf("b1"), dish.bases.map { it.id })
        assertEquals(listOf("Sauces"), dish.bases[0].options.map { it.name })
        assertEquals(listOf("soy"), dish.bases[0].options[0].modifiers.map { it.name })
        assertFalse(dish.isHiddenBy(ModifierFilter(listOf("b2"), emptyList(), emptyList())))
        // Only b1 remains after trimming, so stopping b2 no longer hides the dish. Stopping b1,
        // together with the absent b3, leaves no base and hides it.
        assertTrue(dish.isHiddenBy(ModifierFilter(listOf("b1", "b3"), emptyList(), emptyList())))
    }

    @Test
    fun nutritionSurvivesTheRecipeMapping() {
        val mapper = Recipe.RecipeMapper()
        // Maps to a Recipe and back, so the nutrition values must survive both directions
        // unchanged.
        val back = mapper.mapToEntity(mapper.mapFromEntity(product(base("b1", 300.0))))

        assertEquals(30.0, back.details.carbohydrates, 0.0)
        assertEquals(10.0, back.details.fats, 0.0)
        assertEquals(20.0, back.details.proteins, 0.0)
        assertEquals(300.0, back.details.calories, 0.0)
    }

    @Test
    fun aPlainDishGoesToTheCartAndMergesWithTheSameDish() {
        val first = DishProduct.DishProductFactory.create(product(base("b1", 300.0)))
        val second = DishProduct.DishProductFactory.create(product(base("b1", 300.0)))

        assertEquals(300.0, first.price, 0.0)
        assertEquals(1, first.quantity)
        assertTrue(first.isSameAs(second))
    }

    @Test
    fun aDishWithChoicesIsACartExceptionSoTheCardOpens() {
        val sauces = AddonGroupEntity("g1", "Sauces", null, null, listOf(addon("soy")), 3)
        try {
            // One add-on group is enough for the factory to refuse the dish.
            DishProduct.DishProductFactory.create(product(base("b1", 300.0, sauces)))
            fail("a dish with add-ons cannot go to the cart as it is")
        } catch (e: CartException) {
            // the catalog opens the product card instead
        }
    }
}
