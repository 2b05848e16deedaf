/*
 * Immutable screen states compared by value, produced by ProfileDeleteViewModelState.toUiState and
 * consumed by DeleteProfileContent. The screen shows one of three cases: the loaded form holding
 * the typed reason, a loading marker, or a list of error messages. Equal states compare and hash
 * the same, so a state rebuilt with identical contents counts as unchanged.
 */
package profile.delete;

import H.u1_2;

import app.catalog.model.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Interface representing the possible UI states of the profile deletion screen.
 * This is a pure UI state model and does not contain any initialization logic.
 */
public interface ProfileDeleteUiState {

    /**
     * The editable form. Its reason is null until the user types, and DeleteReasonSection shows
     * null as an empty field.
     */
    public final class ProfileDeleteLoaded implements ProfileDeleteUiState {
        public final String reason;

        public ProfileDeleteLoaded(String reason) {
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileDeleteLoaded)) {
                return false;
            }
            ProfileDeleteLoaded profileDeleteLoaded = (ProfileDeleteLoaded) other;
            return Intrinsics.areEqual(this.reason, profileDeleteLoaded.reason);
        }

        @Override
        public final int hashCode() {
            String reason = this.reason;
            // A null reason hashes to 0, matching equals, which treats two null reasons as equal.
            return reason == null ? 0 : reason.hashCode();
        }

        @Override
        public final String toString() {
            return u1_2.q(new StringBuilder("ProfileDeleteLoaded(reason="), this.reason, ')');
        }
    }

    /**
     * Carries a flag, but toUiState always passes true. The flag only matters for equality, so
     * Loading(true) and Loading(false) are different states.
     */
    public final class ProfileDeleteLoading implements ProfileDeleteUiState {
        public final boolean isLoading;

        /**
         * The no-argument constructor defaults to a loading value of true.
         */
        public ProfileDeleteLoading() {
            this(true);
        }

        public ProfileDeleteLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileDeleteLoading)) {
                return false;
            }
            ProfileDeleteLoading profileDeleteLoading = (ProfileDeleteLoading) other;
            return this.isLoading == profileDeleteLoading.isLoading;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public final String toString() {
            return A.i_2.h(new StringBuilder("ProfileDeleteLoading(isLoading="), this.isLoading, ')');
        }
    }

    /**
     * Chosen by toUiState whenever the error list is non-empty, which makes errors win over
     * loading.
     */
    public final class ProfileDeleteLoadingError implements ProfileDeleteUiState {
        public final List<ErrorMessage> errorMessages;

        public ProfileDeleteLoadingError(List<ErrorMessage> errorMessages) {
            // A null list is rejected here, so equals and hashCode can use the list without null
            // checks. List equality is by element order and content.
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileDeleteLoadingError)) {
                return false;
            }
            ProfileDeleteLoadingError profileDeleteLoadingError = (ProfileDeleteLoadingError) other;
            return Intrinsics.areEqual(this.errorMessages, profileDeleteLoadingError.errorMessages);
        }

        @Override
        public final int hashCode() {
            return this.errorMessages.hashCode();
        }

        @Override
        public final String toString() {
            return A.i_2.f(new StringBuilder("ProfileDeleteLoadingError(errorMessages="), this.errorMessages, ')');
        }
    }
}
