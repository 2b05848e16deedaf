package app.navigation.redirect

import app.catalog.model.BannerNotice

/** Routes a link (a banner's, a push's) to its screen; DeepLinkRouter is the implementation. */
interface LinkHandler {
    fun handleLink(link: BannerNotice)
}
