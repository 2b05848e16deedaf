package app.catalog.model

/**
 * A gift programme as its banner and details sheet show it: the points the customer has received
 * of those the gift requires (null when the programme sets none), and the products it gives. The banner
 * items read it as a GiftRepurchaseViewModel (one picture serves both banners: the model has one).
 */
class BannerAction(
    image: Image?,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val receivedPoints: Int,
    @JvmField val requiredPoints: Int?,
    @JvmField val products: List<Product>,
) : GiftRepurchaseViewModel(image, receivedPoints, requiredPoints ?: 0, image) {
    /** A product the programme gives: its name, caption and picture. */
    class Product(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val caption: String,
        @JvmField val image: Image?,
    )
}
