package app.menu

import app.catalog.model.Image
import app.catalog.model.PriceBreakdown
import app.mapping.EntityMapper2
import order.Bundle2

/**
 * A complex dish (a bundle) in an order, as Order's mapper reads it from [Bundle2].
 * Written from its callers: Order (DiscountMapper, both ways) and the order-history row
 * (`discount.general.image`, `discount.id`). The bundle's catalog is kept as it came, so a
 * round trip gives back the same entity.
 */
class Discount(
    @JvmField val id: String,
    @JvmField val general: General,
    @JvmField val price: PriceBreakdown?,
    @JvmField val catalog: Bundle2.BundleCatalog?,
    @JvmField val position: Int,
) {
    /** The set's picture, as the catalog's last-order row reads it. */
    val image: Image? get() = general.image

    /** What the dish shows: its photo (from the bundle's label), name, category and description. */
    class General(
        @JvmField val image: Image?,
        @JvmField val name: String,
        @JvmField val categoryId: String,
        @JvmField val description: String,
    )

    class DiscountMapper : EntityMapper2<Discount, Bundle2>() {
        private val priceMapper = PriceBreakdown.PriceBreakdownMapper()

        override fun mapFromEntity(from: Bundle2): Discount = Discount(
            from.id,
            General(from.label?.let { Image(it) }, from.name, from.categoryId, from.description),
            from.pricing?.let { priceMapper.mapFromEntity(it) },
            from.catalog,
            from.maxCount,
        )

        override fun mapToEntity(from: Discount): Bundle2 = Bundle2(
            from.id, from.general.image?.url, from.general.name, from.general.categoryId,
            from.general.description, from.catalog, from.price?.let { priceMapper.mapToEntity(it) },
            from.position,
        )
    }
}
