/*
 * States of the promotions screen: Loaded with items and error messages, a shared Loading
 * instance, and LoadingError with messages. Loaded and LoadingError compare by their lists, so two
 * separately built states with equal lists count as equal and have equal hash codes.
 */
package app.promotions;

import app.catalog.model.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PromotionsState {
    final class Loaded implements PromotionsState {
        public final List<PromotionItemHolder> promotions;
        public final List<ErrorMessage> errorMessages;

        /**
         * hashCode below dereferences both lists, so they need to be non-null.
         */
        public Loaded(List<PromotionItemHolder> promotions, List<ErrorMessage> errorMessages) {

            this.promotions = promotions;
            this.errorMessages = errorMessages;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Loaded) {
                    Loaded loaded = (Loaded)other;
                    if (Intrinsics.areEqual(this.promotions, loaded.promotions) && Intrinsics.areEqual(this.errorMessages, loaded.errorMessages)) {
                        return true;
                    }

                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "PromotionsLoaded(promotions=" + this.promotions + ", errorMessages=" + this.errorMessages + ')';
        }

        @Override
        public int hashCode() {
            // Example: list hashes 10 and 3 give 10 * 31 + 3 = 313; swapping the two fields would
            // change the result.
            return this.promotions.hashCode() * 31 + this.errorMessages.hashCode();
        }

    }

    final class Loading implements PromotionsState {
        /**
         * Without an equals override, Loading compares by identity, so the equals check in
         * PromotionsScreen matches only this shared instance.
         */
        public static final Loading INSTANCE = new Loading();
    }

    final class LoadingError implements PromotionsState {

        public final List<ErrorMessage> errorMessages;

        public LoadingError(List<ErrorMessage> errorMessages) {
            // Fails at construction on a null list, so hashCode here never meets a null.
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");

            this.errorMessages = errorMessages;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadingError) {
                    LoadingError loadingError = (LoadingError)other;
                    if (Intrinsics.areEqual(this.errorMessages, loadingError.errorMessages)) {
                        return true;
                    }

                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "PromotionsLoadingError(errorMessages=" + this.errorMessages + ')';
        }


        @Override
        public int hashCode() {
            return this.errorMessages.hashCode();
        }
    }
}
