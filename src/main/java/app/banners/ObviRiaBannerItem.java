/*
 * Gift banner wrapping one non-null BannerAction; equality and hash code come from that action
 * alone.
 */
package app.banners;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.BannerAction;
public final class ObviRiaBannerItem extends GiftBannerItem {
    public final BannerAction giftRepurchaseViewModel;

    public ObviRiaBannerItem(BannerAction giftRepurchaseViewModel) {
        super();
        Intrinsics.checkNotNullParameter(giftRepurchaseViewModel, "giftRepurchaseViewModel");
        this.giftRepurchaseViewModel = giftRepurchaseViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An ObviRiaWithProgressBannerItem holding an equal action is still unequal here, even
        // though its hash code matches.
        if (!(other instanceof ObviRiaBannerItem)) {
            return false;
        }
        ObviRiaBannerItem item = (ObviRiaBannerItem) other;
        if (!Intrinsics.areEqual(this.giftRepurchaseViewModel, item.giftRepurchaseViewModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.giftRepurchaseViewModel.hashCode();
    }

    public final String toString() {
        // Prints BannerObviRiaItem as its prefix, not the class name.
        return "BannerObviRiaItem(giftRepurchaseViewModel=" + this.giftRepurchaseViewModel + ')';
    }
}
