/*
 * Defines the three card states and mirrors them onto order.CardStatus. That enum shares the
 * simple name CardStatus, so it must be written fully qualified here.
 */
package app.catalog.model;

import androidx.annotation.NonNull;
import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;

public enum CardStatus {
    ACTIVE,
    EXPIRED,
    BAD_LAST_PAYMENT;

    /**
     * Mapping is by equal names in both directions. Any value without a branch reaches default and
     * throws NoWhenBranchMatchedException, so a new status must be added to both enums and both
     * switches together.
     */
    public static final class CardStatusMapper extends EntityMapper2<CardStatus, order.CardStatus> {
        @Override
        public final CardStatus mapFromEntity(@NonNull order.CardStatus from) {
            switch (from) {
                case ACTIVE:
                    return ACTIVE;
                case EXPIRED:
                    return EXPIRED;
                case BAD_LAST_PAYMENT:
                    return BAD_LAST_PAYMENT;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public final order.CardStatus mapToEntity(@NonNull CardStatus from) {
            switch (from) {
                case ACTIVE:
                    return order.CardStatus.ACTIVE;
                case EXPIRED:
                    return order.CardStatus.EXPIRED;
                case BAD_LAST_PAYMENT:
                    return order.CardStatus.BAD_LAST_PAYMENT;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
