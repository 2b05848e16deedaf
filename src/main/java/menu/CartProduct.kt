package menu

import app.menu.model.ComplexProduct

/**
 * The cart line for a catalog dish taken as it is: a plain dish; one with choices to make throws
 * the cart exception (the catalog then opens the dish's card).
 */
object CartProduct {
    @JvmStatic
    fun from(product: ComplexProduct): Product = DishProduct.DishProductFactory.create(product)
}
