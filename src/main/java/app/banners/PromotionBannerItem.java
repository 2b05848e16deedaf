/*
 * Marketing banner wrapping one non-null catalog Item. Identity, hash and text form all come from
 * that Item, so equality depends on Item.equals.
 */
package app.banners;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Item;
public final class PromotionBannerItem extends MarketingBannerItem {
    public final Item bannerViewModel;

    public PromotionBannerItem(Item bannerViewModel) {
        super();
        Intrinsics.checkNotNullParameter(bannerViewModel, "bannerViewModel");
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
        if (!Intrinsics.areEqual(this.bannerViewModel, item.bannerViewModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals, which also looks only at bannerViewModel, so equal banners give equal
        // hashes.
        return this.bannerViewModel.hashCode();
    }

    public final String toString() {
        // Prints BannerPromotionItem as its prefix.
        return "BannerPromotionItem(bannerViewModel=" + this.bannerViewModel + ')';
    }
}
