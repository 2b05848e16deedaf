/*
 * Holds an immutable snapshot of the view model's data: error messages, a loading flag and the
 * card list, where cards may be null. copy$default builds changed copies field by field. equals,
 * hashCode and toString treat the three fields as a value.
 */
package app.paymentcards;

import app.catalog.model.ErrorMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardsViewModelState {
    public final List<ErrorMessage> errorMessages;
    public final boolean isLoading;
    public final List<PaymentCard> cards;

    /**
     * The no-argument and int constructors both give an empty error list, isLoading false and null
     * cards; the int value is ignored.
     */
    public PaymentCardsViewModelState() {
        this(0);
    }

    public PaymentCardsViewModelState(List<ErrorMessage> errorMessages, boolean isLoading, List<PaymentCard> cards) {
        this.errorMessages = errorMessages;
        this.isLoading = isLoading;
        this.cards = cards;
    }

    public PaymentCardsViewModelState(int mask) {
        this(EmptyList.INSTANCE, false, null);
    }

    // Bits of mask: 1 keeps errorMessages, 2 keeps isLoading, 4 keeps cards.
    public static PaymentCardsViewModelState copy$default(PaymentCardsViewModelState state, List list, boolean isLoading, ArrayList cards, int mask) {
        // Example: mask 5 keeps errorMessages and cards from state and takes only isLoading from
        // the arguments, so copy$default(s, null, true, null, 5) returns s marked as loading.
        if ((mask & 1) != 0) {
            list = state.errorMessages;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        List newCards = cards;
        if ((mask & 4) != 0) {
            newCards = state.cards;
        }
        return new PaymentCardsViewModelState(list, isLoading, newCards);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCardsViewModelState)) {
            return false;
        }
        PaymentCardsViewModelState paymentCardsViewModelState = (PaymentCardsViewModelState) obj;
        if (!Intrinsics.areEqual(this.errorMessages, paymentCardsViewModelState.errorMessages)) {
            return false;
        }
        if (this.isLoading != paymentCardsViewModelState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.cards, paymentCardsViewModelState.cards);
    }

    @Override
    public final int hashCode() {
        // A null cards list hashes as 0, while errorMessages is dereferenced directly and must not
        // be null.
        int hash = C0.g_2.c(this.errorMessages.hashCode() * 31, this.isLoading, 31);
        List<PaymentCard> list = this.cards;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentCardsViewModelState(errorMessages=");
        sb.append(this.errorMessages);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", cards=");
        return A.i_2.f(sb, this.cards, ')');
    }
}
