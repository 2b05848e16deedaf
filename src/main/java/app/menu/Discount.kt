package app.menu

import app.catalog.model.Image
import app.catalog.model.PriceBreakdown
import app.mapping.EntityMapper2
import order.Bundle2

/**
 * A set (bundle) in an order: its picture, name, price and how many were ordered; what the set
 * holds stays as the backend described it, so the order can be sent again as it was.
 */
class Discount(
    @JvmField val id: String,
    @JvmField val image: Image?,
    @JvmField val name: String,
    @JvmField val categoryId: String,
    @JvmField val description: String,
    @JvmField val price: PriceBreakdown?,
    @JvmField val catalog: Bundle2.BundleCatalog?,
    @JvmField val count: Int,
) {
    /** Between a set and the order's bundle; the bundle's label is the picture's address. */
    class DiscountMapper : EntityMapper2<Discount, Bundle2>() {
        private val priceMapper = PriceBreakdown.PriceBreakdownMapper()

        override fun mapFromEntity(from: Bundle2): Discount = Discount(
            from.id,
            from.label?.let { Image(it) },
            from.name,
            from.categoryId,
            from.description,
            from.pricing?.let { priceMapper.mapFromEntity(it) },
            from.catalog,
            from.maxCount,
        )

        override fun mapToEntity(from: Discount): Bundle2 = Bundle2(
            from.id,
            from.image?.url,
            from.name,
            from.categoryId,
            from.description,
            from.catalog,
            from.price?.let { priceMapper.mapToEntity(it) },
            from.count,
        )
    }
}
