package com.pelraro.feat.ui.banners

import app.catalog.model.BannerAction
import app.catalog.model.Image
import app.gift.GiftRepurchase

/**
 * A city's gift repurchase programme as the banners and the programme sheet show it: the points
 * received so far (none yet counts as 0) of the points the top level needs, and its products with
 * their descriptions as captions. Images are kept by id, as the other models keep them.
 */
class PromotionBannerMapper {
    fun fromEntity(from: GiftRepurchase): BannerAction = BannerAction(
        image = from.catalogImageId?.let(::Image),
        name = from.name,
        description = from.description,
        receivedPoints = from.currentLevel ?: 0,
        requiredPoints = from.maxLevel,
        products = from.products.map {
            BannerAction.Product(it.id, it.name, it.description, it.imageId?.let(::Image))
        },
    )
}
