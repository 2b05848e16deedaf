/*
 * Mirrors the app.payment status enum one to one, mapping each constant to the constant of the
 * same name on the other side in both directions.
 */
package app.catalog.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;
import app.mapping.EntityMapper2;

public enum PaymentStatus {
    IN_PROCESS,
    HOLD,
    DONE,
    CANCELED,
    REFUND,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

    public static EnumEntries<PaymentStatus> getEntries() {
        return $ENTRIES;
    }

    public static final class PaymentStatusMapper extends EntityMapper2 {

        @Override
        public final Object mapFromEntity(Object obj) {
            return fromEntity((app.payment.PaymentStatus) obj);
        }

        /**
         * A null status is rejected before the switch. The default branch throws for any source
         * constant not named in the cases, so a status added to the entity enum must also be added
         * here, or mapping it fails at run time.
         */
        public static PaymentStatus fromEntity(app.payment.PaymentStatus from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case IN_PROCESS -> PaymentStatus.IN_PROCESS;
                case HOLD -> PaymentStatus.HOLD;
                case DONE -> PaymentStatus.DONE;
                case CANCELED -> PaymentStatus.CANCELED;
                case REFUND -> PaymentStatus.REFUND;
                case UNKNOWN -> PaymentStatus.UNKNOWN;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * The cases cover all six local constants, so the default branch is reached only if this
         * enum gains a constant without a matching case.
         */
        public static app.payment.PaymentStatus toEntity(PaymentStatus from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case IN_PROCESS -> app.payment.PaymentStatus.IN_PROCESS;
                case HOLD -> app.payment.PaymentStatus.HOLD;
                case DONE -> app.payment.PaymentStatus.DONE;
                case CANCELED -> app.payment.PaymentStatus.CANCELED;
                case REFUND -> app.payment.PaymentStatus.REFUND;
                case UNKNOWN -> app.payment.PaymentStatus.UNKNOWN;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        @Override
        public final Object mapToEntity(Object obj) {
            return toEntity((PaymentStatus) obj);
        }
    }
}
