package com.pelraro.feat.ui.catalog

import app.catalog.model.CardDesign
import app.catalog.model.Dish
import app.catalog.model.Layout
import app.catalog.model.MenuItem
import app.catalog.model.Recipe
import app.catalog2.CatalogBigDishRVItem
import app.catalog2.CatalogCategoryRVItem
import app.catalog2.CatalogDishBorderlessRVItem
import app.catalog2.CatalogDishRVItem
import app.catalog2.CatalogRVItem
import app.catalog2.ConstructorRVItem
import app.catalog2.ConstructorWideRVItem
import app.menu.filter.ModifierFilter
import app.menu.filter.PositionedProduct
import app.menu.model.ComplexProduct
import app.menu.model.Orderable
import app.menu.model.SimpleProduct
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * How the catalog tab lays out what the backend sent: the categories in their order, each with a
 * header row and its products, a product hidden by the stop list shown as not available, and the
 * count of each dish already in the cart.
 */
class CatalogRows(
    /** The category tabs: each category that has products, with how many. */
    @JvmField val categories: List<Layout.Row>,
    /** The grid: a header per category, then its dishes and constructors. */
    @JvmField val items: List<CatalogRVItem>,
) {
    companion object {
        private val dishMapper = Recipe.RecipeMapper()
        private val constructorMapper = MenuItem.MenuItemMapper()
        private val categoryMapper = Dish.DishMapper()

        /**
         * A promotion card with a video becomes a big video row when [videoOf] gives it a source;
         * a borderless card a borderless row; a constructor a constructor row (wide when
         * borderless); any other dish a dish row.
         */
        @JvmStatic
        fun build(
            categories: List<PositionedProduct>,
            products: List<Orderable>,
            stopList: ModifierFilter?,
            quantityOf: (String) -> Int,
            videoOf: (Recipe) -> ProgressiveMediaSource? = { null },
        ): CatalogRows {
            val rows = ArrayList<Layout.Row>()
            val items = ArrayList<CatalogRVItem>()
            for (positioned in categories.sortedBy { it.position }) {
                val category = categoryMapper.mapFromEntity(positioned.product)
                val inCategory = products.filter { categoryOf(it) == category.id }
                if (inCategory.isEmpty()) continue
                rows.add(Layout.Row(category, inCategory.size))
                items.add(CatalogCategoryRVItem(category.id, category.name))
                inCategory.forEachIndexed { index, product ->
                    val stopped = stopList != null && product.isHiddenBy(stopList)
                    items.add(rowOf(index, category.id, product, stopped, quantityOf, videoOf))
                }
            }
            return CatalogRows(rows, items)
        }

        /** [row] with the cart's count of its dish ([quantityOf]); rows without a count stay as they are. */
        @JvmStatic
        fun withQuantity(row: CatalogRVItem, quantityOf: (String) -> Int): CatalogRVItem = when (row) {
            is CatalogDishRVItem -> CatalogDishRVItem(row.index, row.productCategoryId, row.isLoaded, row.isInStopList, row.dish, quantityOf(row.dish.id))
            is CatalogDishBorderlessRVItem -> CatalogDishBorderlessRVItem(row.index, row.productCategoryId, row.isLoaded, row.isInStopList, row.dish, quantityOf(row.dish.id))
            is CatalogBigDishRVItem -> CatalogBigDishRVItem(row.index, row.productCategoryId, row.isLoaded, row.isInStopList, row.dish, row.mediaSource as ProgressiveMediaSource, quantityOf(row.dish.id))
            else -> row
        }

        private fun categoryOf(product: Orderable): String? = when (product) {
            is ComplexProduct -> product.categoryId
            is SimpleProduct -> product.categoryId
            else -> null
        }

        private fun rowOf(
            index: Int,
            categoryId: String,
            product: Orderable,
            stopped: Boolean,
            quantityOf: (String) -> Int,
            videoOf: (Recipe) -> ProgressiveMediaSource?,
        ): CatalogRVItem {
            if (product is SimpleProduct) {
                val constructor = constructorMapper.mapFromEntity(product)
                return if (constructor.type == CardDesign.BORDERLESS) {
                    ConstructorWideRVItem(categoryId, stopped, constructor)
                } else {
                    ConstructorRVItem(categoryId, stopped, constructor)
                }
            }
            val dish = dishMapper.mapFromEntity(product as ComplexProduct)
            val quantity = quantityOf(dish.id)
            val video = if (dish.size == CardDesign.PROMOTION && dish.label != null) videoOf(dish) else null
            return when {
                video != null -> CatalogBigDishRVItem(index, categoryId, true, stopped, dish, video, quantity)
                dish.size == CardDesign.BORDERLESS -> CatalogDishBorderlessRVItem(index, categoryId, true, stopped, dish, quantity)
                else -> CatalogDishRVItem(index, categoryId, true, stopped, dish, quantity)
            }
        }
    }
}
