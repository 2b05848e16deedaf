package app.banners;

import app.catalog.model.Item;
import util.collections.l_2;

/**
 * Promotion banner wrapping one Item. Equality and hashing use only bannerViewModel.
 */
public final class PromotionBannerItem extends MarketingBannerItem {
    public final Item bannerViewModel;

    public PromotionBannerItem(Item bannerViewModel) {
        super();
        l_2.f(bannerViewModel, "bannerViewModel");
        this.bannerViewModel = bannerViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionBannerItem)) {
            return false;
        }
        PromotionBannerItem item = (PromotionBannerItem) other;
        if (!l_2.a(this.bannerViewModel, item.bannerViewModel)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: two banners holding equal Item values hash alike.
     */
    public final int hashCode() {
        return this.bannerViewModel.hashCode();
    }

    public final String toString() {
        return "BannerPromotionItem(bannerViewModel=" + this.bannerViewModel + ')';
    }
}
