/*
 * Holds a payment type with an optional reference and label. The constructor requires a non-null
 * id and paymentType, and stores paymentType, reference and label.
 */
package app.checkout;

import payment.PaymentType;

import kotlin.jvm.internal.Intrinsics;

public final class Payment {
    public final String label;
    public final String reference;
    public final PaymentType paymentType;

    public Payment(String id, PaymentType paymentType, String reference, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.paymentType = paymentType;
        this.reference = reference;
        this.label = label;
    }

}
