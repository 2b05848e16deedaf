/*
 * Three states of the language screen. Loaded carries the options and any error messages, Loading
 * is a single shared instance, and Error carries only error messages. LanguageSelectScreen
 * branches on them and draws the list only for Loaded. Loaded and Error compare by their lists,
 * while Loading compares by identity.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.ErrorMessage;

import java.util.List;

public interface LanguageSelectState {

    /**
     * Both lists must be non-null; an empty option list is allowed and draws no rows.
     */
    final class Loaded implements LanguageSelectState {
        public final List<ErrorMessage> errorMessages;
        public final List<LanguageOption> languageOptions;

        public Loaded(List<LanguageOption> languageOptions, List<ErrorMessage> errorMessages) {
            Intrinsics.checkNotNullParameter(languageOptions, "languageOptions");
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");

            this.languageOptions = languageOptions;
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LanguageSelectState.Loaded)) {
                return false;
            }
            LanguageSelectState.Loaded loaded = (LanguageSelectState.Loaded) obj;
            // Two Loaded values are equal when both pairs of lists are equal by List.equals,
            // meaning the same elements in the same order.
            return Intrinsics.areEqual(this.languageOptions, loaded.languageOptions) && Intrinsics.areEqual(this.errorMessages, loaded.errorMessages);
        }

        @Override
        public final int hashCode() {
            // Combines the two list hashes as errorMessages + 31 × languageOptions, consistent
            // with equals.
            return this.errorMessages.hashCode() + (this.languageOptions.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The printed name is LanguageSelectLoaded, not the class name; A.i_2.f finishes the
            // text with the error list and the closing bracket.
            return A.i_2.f(new StringBuilder("LanguageSelectLoaded(languageOptions=").append(this.languageOptions).append(", errorMessages="), this.errorMessages, ')');
        }
    }

    final class Loading implements LanguageSelectState {
        /**
         * There is no equals override, so every check against Loading must use this INSTANCE.
         */
        public static final LanguageSelectState.Loading INSTANCE = new LanguageSelectState.Loading();
    }

    final class Error implements LanguageSelectState {
        public final List<ErrorMessage> errorMessages;

        public Error(List<ErrorMessage> errorMessages) {
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another Error whose message list is equal.
            return (obj instanceof LanguageSelectState.Error) && Intrinsics.areEqual(this.errorMessages, ((LanguageSelectState.Error) obj).errorMessages);
        }

        @Override
        public final int hashCode() {
            return this.errorMessages.hashCode();
        }

        @Override
        public final String toString() {
            // Printed as LanguageSelectLoadingError with the messages.
            return A.i_2.f(new StringBuilder("LanguageSelectLoadingError(errorMessages="), this.errorMessages, ')');
        }
    }
}
