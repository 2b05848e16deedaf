/*
 * Holds a personal offer banner: the offer, its lines of text with highlight flags, a visibility
 * flag and a caption. OfferInfoMapper converts OfferBanner entities to OfferInfo and back. It
 * delegates the offer itself to an injected PaymentOption.PaymentOptionMapper and copies each
 * bullet's text and highlight flag into a new object, keeping list order.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.mapping.EntityMapper2;
import app.offers.OfferBanner;
import app.offers.PersonalOffer;
import kotlin.jvm.internal.Intrinsics;

public final class OfferInfo {
    public final String caption;
    public final boolean isVisible;
    public final PaymentOption offer;
    public final List<app.catalog.model.OfferInfo.OfferText> texts;

    /**
     * No argument is null-checked, so offer, texts and caption may be null; texts is stored
     * exactly as passed in.
     */
    public OfferInfo(PaymentOption offer, ArrayList texts, boolean isVisible, String caption) {
        this.offer = offer;
        this.texts = texts;
        this.isVisible = isVisible;
        this.caption = caption;
    }

    /**
     * text must be non-null; the highlighted flag is copied unchanged from the bullet's
     * isHighlighted and back.
     */
    public static final class OfferText {
        public final boolean highlighted;
        public final String text;

        public OfferText(String text, boolean isHighlighted) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.highlighted = isHighlighted;
        }
    }

    public static final class OfferInfoMapper extends EntityMapper2 {
        public final PaymentOption.PaymentOptionMapper offerMapper;

        /**
         * The offer mapper is required, and this one instance converts offers in both directions.
         */
        public OfferInfoMapper(PaymentOption.PaymentOptionMapper personalOfferMapper) {
            super();
            Intrinsics.checkNotNullParameter(personalOfferMapper, "personalOfferMapper");
            this.offerMapper = personalOfferMapper;
        }

        /**
         * Typed entry point. The Object override below casts to OfferBanner and calls this method,
         * so other argument types throw ClassCastException.
         */
        public final OfferInfo mapFromEntity(OfferBanner from) {
            Intrinsics.checkNotNullParameter(from, "from");
            PaymentOption.PaymentOptionMapper personalOfferMapper = this.offerMapper;
            personalOfferMapper.getClass();
            PaymentOption personalOfferBanner = personalOfferMapper.mapFromEntity(from.personalOffer);
            Iterable iterable = from.items;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object next : iterable) {
                OfferBanner.OfferBullet offerBannerText = (OfferBanner.OfferBullet) next;
                arrayList.add(new OfferText(offerBannerText.text, offerBannerText.isHighlighted));
            }
            // The entity's title becomes caption, and mapToEntity writes caption back into the
            // same OfferBanner constructor position.
            return new OfferInfo(personalOfferBanner, (ArrayList) arrayList, from.isVisible, from.title);
        }

        @Override
        public final Object mapFromEntity(Object obj) {
            return mapFromEntity((OfferBanner) obj);
        }

        /**
         * Reverses mapFromEntity: the offer goes through offerMapper.mapToEntity, and each
         * OfferText becomes an OfferBullet with the same text and flag.
         */
        @Override
        public final Object mapToEntity(Object obj) {
            OfferInfo from = (OfferInfo) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            PaymentOption.PaymentOptionMapper personalOfferMapper = this.offerMapper;
            personalOfferMapper.getClass();
            PersonalOffer personalOffer = personalOfferMapper.mapToEntity(from.offer);
            Iterable iterable = from.texts;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                OfferText offerText = (OfferText) it.next();
                arrayList.add(new OfferBanner.OfferBullet(offerText.text, offerText.highlighted));
            }
            return new OfferBanner(personalOffer, (ArrayList) arrayList, from.isVisible, from.caption);
        }
    }
}
