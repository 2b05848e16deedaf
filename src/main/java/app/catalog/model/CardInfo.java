/*
 * Builds a view of a checkout Discount in which every field may be null. The discount's product
 * and pricing become an OrderValidationError and a MessageLevel, and its label and note are copied
 * as the label and description. CardInfoMapper defines only the direction from Discount.
 */
package app.catalog.model;

import androidx.annotation.Nullable;
import app.catalog.model.MessageLevel.MessageLevelMapper;
import app.catalog.model.OrderValidationError.OrderValidationErrorMapper;
import app.checkout.Checkout.Discount;
import app.mapping.EntityMapper2;

public final class CardInfo {
    @Nullable
    public final OrderValidationError brand;
    @Nullable
    public final String label;
    @Nullable
    public final String description;
    @Nullable
    public final MessageLevel status;

    public CardInfo(@Nullable OrderValidationError brand, @Nullable String label, @Nullable String description, @Nullable MessageLevel status) {
        this.brand = brand;
        this.label = label;
        this.description = description;
        this.status = status;
    }

    public static final class CardInfoMapper extends EntityMapper2<CardInfo, Discount> {
        public final OrderValidationErrorMapper brandMapper = new OrderValidationErrorMapper();
        public final MessageLevelMapper statusMapper = new MessageLevelMapper();

        /**
         * Product and pricing are checked for null before the static fromEntity converters are
         * called, so those converters only ever see non-null input and the matching CardInfo field
         * stays null. Label and note pass through even when they are null.
         */
        @Override
        public final CardInfo mapFromEntity(Discount from) {
            return new CardInfo(
                    from.product == null ? null : OrderValidationError.OrderValidationErrorMapper.fromEntity(from.product),
                    from.label,
                    from.note,
                    from.pricing == null ? null : MessageLevel.MessageLevelMapper.fromEntity(from.pricing));
        }
    }
}
