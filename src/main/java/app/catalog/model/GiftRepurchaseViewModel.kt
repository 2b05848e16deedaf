package app.catalog.model

/**
 * A gift programme under the names the first commit's banner items read (app.ui.compose.ObviRiaItemsKt): its
 * picture, the points received so far ([remaining]: the items show "none yet" for null or 0) of the points its
 * top level needs ([total]), and the picture of the banner with progress. BannerAction is this view model.
 */
abstract class GiftRepurchaseViewModel(
    @JvmField val image: Image?,
    @JvmField val remaining: Int?,
    @JvmField val total: Int,
    @JvmField val progressImage: Image?,
)
