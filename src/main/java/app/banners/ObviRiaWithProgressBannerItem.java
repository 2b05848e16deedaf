package app.banners;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.BannerAction;
/**
 * Progress variant of the gift banner. It holds the same single BannerAction as
 * ObviRiaBannerItem, but is a distinct type.
 */
public final class ObviRiaWithProgressBannerItem extends GiftBannerItem {
    public final BannerAction giftRepurchaseViewModel;

    public ObviRiaWithProgressBannerItem(BannerAction giftRepurchaseViewModel) {
        super();
        Intrinsics.checkNotNullParameter(giftRepurchaseViewModel, "giftRepurchaseViewModel");
        this.giftRepurchaseViewModel = giftRepurchaseViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instance is never equal to a ObviRiaBannerItem, even if both hold the same
        // action, although their hash codes then match.
        if (!(other instanceof ObviRiaWithProgressBannerItem)) {
            return false;
        }
        ObviRiaWithProgressBannerItem item = (ObviRiaWithProgressBannerItem) other;
        if (!Intrinsics.areEqual(this.giftRepurchaseViewModel, item.giftRepurchaseViewModel)) {
            return false;
        }
        return true;
    }

    /**
     * Hash comes only from the action, in line with equals.
     */
    public final int hashCode() {
        return this.giftRepurchaseViewModel.hashCode();
    }

    public final String toString() {
        return "BannerObviRiaWithProgressItem(giftRepurchaseViewModel=" + this.giftRepurchaseViewModel + ')';
    }
}
