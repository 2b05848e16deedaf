/*
 * Immutable payment record: id, payment type and status are required and checked non-null, while
 * amount and note may be null. amount is a boxed Float, so a missing amount stays distinct from 0.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentType;

public final class PaymentInfo {

    public final String id;
    public final Float amount;
    public final PaymentType paymentType;
    public final PaymentStatus status;
    public final String note;

    public PaymentInfo(String id, Float amount, PaymentType paymentType, PaymentStatus status, String note) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.amount = amount;
        this.paymentType = paymentType;
        this.status = status;
        this.note = note;
    }
}
