/*
 * Converts payment records between the PaymentInfo entity and the Payment model. The method and
 * status fields go through their own mappers, and the other fields are copied.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import app.mapping.EntityMapper2;
import app.payment.PaymentInfo;

public final class Payment {
    public final String id;
    public final Float amount;
    public final PaymentMethod paymentType;
    public final PaymentStatus status;
    public final String description;

    /**
     * id, payment type and status are required. amount and description may be null, so a payment
     * without an amount or a note maps through unchanged.
     */
    public Payment(String id, Float amount, PaymentMethod paymentType, PaymentStatus status, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.amount = amount;
        this.paymentType = paymentType;
        this.status = status;
        this.description = description;
    }
    public static final class PaymentMapper extends EntityMapper2 {
        public final PaymentMethod.PaymentMethodMapper paymentMethodMapper = new PaymentMethod.PaymentMethodMapper();
        public final PaymentStatus.PaymentStatusMapper paymentStatusMapper = new PaymentStatus.PaymentStatusMapper();

        @Override
        public final Object mapFromEntity(Object obj) {
            // Casts the untyped input; anything other than a PaymentInfo throws
            // ClassCastException.
            return mapFromEntity((PaymentInfo) obj);
        }

        public final Payment mapFromEntity(PaymentInfo from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // PaymentInfo.note becomes description here, and mapToEntity writes it back as the
            // last PaymentInfo argument, so the two fields stay paired.
            return new Payment(from.id, from.amount, paymentMethodMapper.mapFromEntity(from.paymentType), paymentStatusMapper.fromEntity(from.status), from.note);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            Payment from = (Payment) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            return new PaymentInfo(from.id, from.amount, paymentMethodMapper.mapToEntity(from.paymentType), paymentStatusMapper.toEntity(from.status), from.description);
        }
    }
}
