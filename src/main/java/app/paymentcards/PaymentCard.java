/*
 * Immutable value for one saved card, holding its label, brand and id, each required to be
 * non-null by the constructor, with value-based equality, hashing and a text form.
 */
package app.paymentcards;

import app.catalog.model.CardBrand;

import app.dispatch.ComposeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCard {
    public final String cardId;
    public final String label;
    public final CardBrand type;

    public PaymentCard(String label, CardBrand type, String id) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.label = label;
        this.type = type;
        this.cardId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCard)) {
            return false;
        }
        PaymentCard paymentCard = (PaymentCard) obj;
        if (!Intrinsics.areEqual(this.label, paymentCard.label)) {
            return false;
        }
        // The brand is compared by identity, not with equals.
        if (this.type != paymentCard.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardId, paymentCard.cardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the label, brand and id hashes with multiplier 31. With hashes 1, 2 and 3 it
        // gives (1*31 + 2)*31 + 3 = 1026.
        return this.cardId.hashCode() + ((this.type.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentCard(label=");
        sb.append(this.label);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", id=");
        // The builder, the id and the closing parenthesis go to ComposeUtilsKt.finish, and its
        // result is returned.
        return ComposeUtilsKt.finish(sb, this.cardId, ')');
    }
}
