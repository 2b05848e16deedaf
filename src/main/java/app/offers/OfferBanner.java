/*
 * Groups a personal offer with a list of bullet lines, a visibility flag and an unchecked title.
 * Each OfferBullet pairs a non-null text with a highlight flag.
 */
package app.offers;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Banner built around one PersonalOffer. Only personalOffer goes through Intrinsics.checkNotNullParameter; items and title
 * are stored as given.
 */
public final class OfferBanner {
    public final PersonalOffer personalOffer;
    public final List<OfferBullet> items;
    public final boolean isVisible;
    public final String title;

    /**
     * The ArrayList argument is stored directly as the List field; this constructor makes no copy.
     */
    public OfferBanner(PersonalOffer personalOffer, ArrayList items, boolean isVisible, String title) {
        Intrinsics.checkNotNullParameter(personalOffer, "personalOffer");
        this.personalOffer = personalOffer;
        this.items = items;
        this.isVisible = isVisible;
        this.title = title;
    }

    /**
     * Only text is checked non-null; isHighlighted is a plain flag.
     */
    public static final class OfferBullet {
        public final String text;
        public final boolean isHighlighted;

        public OfferBullet(String text, boolean isHighlighted) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.isHighlighted = isHighlighted;
        }
    }
}
