/*
 * Marketing banner holding one non-null PaymentOption under the name personalOfferViewModel, with
 * equals, hashCode and toString delegating entirely to it.
 */
package app.banners;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.PaymentOption;
public final class PersonalOfferBannerItem extends MarketingBannerItem {
    public final PaymentOption personalOfferViewModel;

    public PersonalOfferBannerItem(PaymentOption personalOfferViewModel) {
        super();
        Intrinsics.checkNotNullParameter(personalOfferViewModel, "personalOfferViewModel");
        this.personalOfferViewModel = personalOfferViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Since the class is final, this check admits only this exact type, so other
        // MarketingBannerItem subtypes are never equal to it, whatever they wrap.
        if (!(other instanceof PersonalOfferBannerItem)) {
            return false;
        }
        PersonalOfferBannerItem item = (PersonalOfferBannerItem) other;
        if (!Intrinsics.areEqual(this.personalOfferViewModel, item.personalOfferViewModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.personalOfferViewModel.hashCode();
    }

    public final String toString() {
        // The printed prefix, BannerPersonalOfferItem, is not the class name.
        return "BannerPersonalOfferItem(personalOfferViewModel=" + this.personalOfferViewModel + ')';
    }
}
