/*
 * Describes one payment choice: a label, an icon resource id, the PaymentMethod it stands for and
 * an optional saved card id, plus an expandedState built from Boolean.FALSE. equals, hashCode and
 * toString cover label, iconRes, additionalBonusPercent, paymentType and paymentCardId. They leave
 * expandedState out, so two options that differ only in that state compare equal and hash alike.
 */
package app.ordering.payment;

import A.W_2;

import H.u1_2;

import J.X0_2;
import J.h0_2;
import J.t_2;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.model.PaymentMethod;

public final class PaymentMethodOption {
    public final Integer additionalBonusPercent;
    public final h0_2 expandedState;
    public final int iconRes;
    public final String label;
    public final String paymentCardId;
    public final PaymentMethod paymentType;

    /** The form Kotlin callers use: every argument given. */
    public PaymentMethodOption(String label, int iconRes, PaymentMethod paymentType, String paymentCardId) {
        // A zero mask keeps paymentCardId exactly as passed, null included.
        this(label, iconRes, paymentType, paymentCardId, 0);
    }

    public PaymentMethodOption(String label, int iconRes, PaymentMethod paymentType, String paymentCardId, int defaultsMask) {
        // Bit 0x10 of the defaults mask means no card id was passed
        String cardId = (defaultsMask & 16) != 0 ? null : paymentCardId;
        // Only paymentType is checked for null. label and the card id may be null, and equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.label = label;
        this.iconRes = iconRes;
        // Both constructors leave additionalBonusPercent null, yet it still takes part in equals,
        // hashCode and toString.
        this.additionalBonusPercent = null;
        this.paymentType = paymentType;
        this.paymentCardId = cardId;
        // Every new option starts from Boolean.FALSE here, whatever its other fields hold.
        this.expandedState = t_2.g(Boolean.FALSE, X0_2.b);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodOption)) {
            return false;
        }
        PaymentMethodOption paymentMethodOption = (PaymentMethodOption) other;
        if (!Intrinsics.areEqual(this.label, paymentMethodOption.label)) {
            return false;
        }
        if (this.iconRes != paymentMethodOption.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalBonusPercent, paymentMethodOption.additionalBonusPercent)) {
            return false;
        }
        // paymentType is compared by reference, not with equals.
        if (this.paymentType != paymentMethodOption.paymentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCardId, paymentMethodOption.paymentCardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String labelValue = this.label;
        // Fields are folded in declaration order with a multiplier of 31 between them, and a null
        // label or bonus counts as 0.
        int combined = (W_2.i(this.iconRes, (labelValue == null ? 0 : labelValue.hashCode()) * 31, 31) + (this.additionalBonusPercent == null ? 0 : this.additionalBonusPercent.hashCode())) * 31;
        int withType = (this.paymentType.hashCode() + combined) * 31;
        String cardId = this.paymentCardId;
        // A null card id adds 0 to the result.
        return withType + (cardId != null ? cardId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodOption(label=");
        sb.append(this.label);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", additionalBonusPercent=");
        sb.append(this.additionalBonusPercent);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", paymentCardId=");
        return u1_2.q(sb, this.paymentCardId, ')');
    }
}
