/*
 * Holds a payment option entry and converts it to and from a PersonalOffer, wrapping the offer's
 * two optional string fields in Image objects. The fields are not paired by name: the offer's
 * imageUrl becomes description, ctaText becomes primaryValue and link becomes secondaryValue.
 */
package app.catalog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.mapping.EntityMapper2;
import app.offers.PersonalOffer;

public final class PaymentOption {
    @NonNull
    public final String id;
    @NonNull
    public final String name;
    @Nullable
    public final String description;
    @Nullable
    public final Image primaryValue;
    @Nullable
    public final Image secondaryValue;

    public PaymentOption(@NonNull String id, @NonNull String name, @Nullable String description, @Nullable Image primaryValue, @Nullable Image secondaryValue) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public static final class PaymentOptionMapper extends EntityMapper2<PaymentOption, PersonalOffer> {
        @Override
        public final PaymentOption mapFromEntity(@NonNull PersonalOffer from) {
            return new PaymentOption(
                    from.id,
                    from.name,
                    from.imageUrl,
                    from.ctaText == null ? null : new Image(from.ctaText),
                    from.link == null ? null : new Image(from.link)
            );
        }

        /**
         * Passes description, primaryValue.url and secondaryValue.url in the same positions that
         * mapFromEntity read from. A null Image becomes a null argument rather than an Image with
         * an empty url.
         */
        @Override
        public final PersonalOffer mapToEntity(@NonNull PaymentOption from) {
            return new PersonalOffer(
                    from.id,
                    from.name,
                    from.description,
                    from.primaryValue == null ? null : from.primaryValue.url,
                    from.secondaryValue == null ? null : from.secondaryValue.url
            );
        }
    }
}
