/*
 * Banner for an order awaiting review, identified only by a non-null id string that drives equals,
 * hashCode and toString.
 */
package app.banners;

import kotlin.jvm.internal.Intrinsics;
import foundation.Outlines;
public final class OrderReadyForReviewBannerItem extends BannersItem {
    public final String id;

    public OrderReadyForReviewBannerItem(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderReadyForReviewBannerItem)) {
            return false;
        }
        OrderReadyForReviewBannerItem item = (OrderReadyForReviewBannerItem) other;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        // Outlines.appendWithSuffix is given a builder started with
        // BannerOrderReadyForReviewItem(id=, the id and a closing parenthesis; that prefix differs
        // from the class name.
        return Outlines.appendWithSuffix(new StringBuilder("BannerOrderReadyForReviewItem(id="), this.id, ')');
    }
}
