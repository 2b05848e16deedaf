package catalog.source

import app.gift.GiftRepurchaseApi

/** The gift repurchase programmes of a city, as the banners' use case holder (catalog.image.ImageHolder) keeps them. */
interface ImageSource : GiftRepurchaseApi
