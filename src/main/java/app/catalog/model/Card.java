/*
 * Holds a payment card's identifiers, masked number parts, brand and status as immutable fields,
 * and converts it to and from the order-layer PaymentCard. CardMapper copies the four string
 * fields as they are and hands the brand and status to CardBrandMapper and CardStatusMapper. A
 * brand or status with no counterpart therefore makes the whole card conversion fail.
 */
package app.catalog.model;

import androidx.annotation.NonNull;
import app.catalog.model.CardBrand.CardBrandMapper;
import app.catalog.model.CardStatus.CardStatusMapper;
import app.mapping.EntityMapper2;
import order.PaymentCard;

public final class Card {
    @NonNull
    public final String id;
    @NonNull
    public final String lastFour;
    @NonNull
    public final String firstSix;
    @NonNull
    public final CardBrand type;
    @NonNull
    public final String acquiringId;
    @NonNull
    public final CardStatus status;

    public Card(@NonNull String id, @NonNull String lastFour, @NonNull String firstSix, @NonNull CardBrand type, @NonNull String acquiringId, @NonNull CardStatus status) {
        this.id = id;
        this.lastFour = lastFour;
        this.firstSix = firstSix;
        this.type = type;
        this.acquiringId = acquiringId;
        this.status = status;
    }

    /**
     * Both directions pass fields by position, so the PaymentCard constructor must take id,
     * lastFour, firstSix, type, acquiringId and status in this same order; swapping two string
     * arguments would still compile.
     */
    public static final class CardMapper extends EntityMapper2<Card, PaymentCard> {
        public final CardBrandMapper brandMapper = new CardBrandMapper();
        public final CardStatusMapper statusMapper = new CardStatusMapper();

        @Override
        public final Card mapFromEntity(@NonNull PaymentCard from) {
            return new Card(
                    from.id,
                    from.lastFour,
                    from.firstSix,
                    brandMapper.mapFromEntity(from.type),
                    from.acquiringId,
                    statusMapper.mapFromEntity(from.status)
            );
        }

        @Override
        public final PaymentCard mapToEntity(@NonNull Card from) {
            return new PaymentCard(
                    from.id,
                    from.lastFour,
                    from.firstSix,
                    brandMapper.mapToEntity(from.type),
                    from.acquiringId,
                    statusMapper.mapToEntity(from.status)
            );
        }
    }
}
