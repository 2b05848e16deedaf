package app.categories

import app.catalog.model.Dish
import app.recycler.DiffableItem
import com.pelraro.feat.R

/** A row of the categories sheet: one category of the catalog (its tab's dish). */
data class CategoryItem(val dish: Dish) : DiffableItem {
    override fun getItemId(): Int = dish.id.hashCode()

    override fun getLayoutId(): Int = R.layout.rv_category_item
}
