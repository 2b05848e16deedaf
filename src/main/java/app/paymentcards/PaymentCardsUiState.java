/*
 * Models the three states the payment cards screen can show: loaded cards with their error
 * messages, a loading error that carries only messages, and a loading marker. PaymentCardsScreen
 * chooses its content by testing these subtypes. The value-based equals and hashCode make two
 * states holding equal lists compare equal.
 */
package app.paymentcards;

import app.catalog.model.ErrorMessage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface PaymentCardsUiState {
    /**
     * Both lists are stored as given; an empty cards list still counts as loaded and leads the
     * screen to its empty view.
     */
    public static final class PaymentCardsLoaded implements PaymentCardsUiState {
        public final List<PaymentCard> cards;
        public final List<ErrorMessage> errorMessages;

        public PaymentCardsLoaded(List<PaymentCard> cards, List<ErrorMessage> errorMessages) {
            this.cards = cards;
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentCardsLoaded)) {
                return false;
            }
            PaymentCardsLoaded paymentCardsLoaded = (PaymentCardsLoaded) obj;
            if (!Intrinsics.areEqual(this.cards, paymentCardsLoaded.cards)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessages, paymentCardsLoaded.errorMessages);
        }

        @Override
        public final int hashCode() {
            // Combines the list hashes as cards * 31 + errorMessages, so hashes 1 and 2 give 33. A
            // null list throws NullPointerException here, while equals accepts nulls through
            // Intrinsics.areEqual.
            return this.errorMessages.hashCode() + (this.cards.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PaymentCardsLoaded(cards=");
            sb.append(this.cards);
            sb.append(", errorMessages=");
            return A.i_2.f(sb, this.errorMessages, ')');
        }
    }

    public static final class PaymentCardsLoadingError implements PaymentCardsUiState {
        public final List<ErrorMessage> errorMessages;

        public PaymentCardsLoadingError(List<ErrorMessage> errorMessages) {
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentCardsLoadingError)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessages, ((PaymentCardsLoadingError) obj).errorMessages);
        }

        @Override
        public final int hashCode() {
            return this.errorMessages.hashCode();
        }

        @Override
        public final String toString() {
            return A.i_2.f(new StringBuilder("PaymentCardsLoadingError(errorMessages="), this.errorMessages, ')');
        }
    }

    /**
     * Has no fields and no equals override, so only the same instance compares equal; INSTANCE is
     * the shared one.
     */
    public static final class PaymentCardsLoading implements PaymentCardsUiState {
        public static final PaymentCardsLoading INSTANCE = new PaymentCardsLoading();
    }
}
