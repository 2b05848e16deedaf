/*
 * View-model-side state from which the screen state is derived. It holds the error list, a loading
 * flag and the optional typed reason, and copy$default produces updated copies.
 * ReasonChangeHandler swaps in a copy with a new reason through a MutableStateFlow. toUiState then
 * collapses the three fields into exactly one ProfileDeleteUiState, checking them in a fixed order
 * of priority.
 */
package profile.delete;

import H.u1_2;

import app.catalog.model.ErrorMessage;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Internal ViewModel state that holds both UI-visible data and operational data.
 */
public final class ProfileDeleteViewModelState {
    /**
     * Never null; the constructor checks it. An empty list means no error.
     */
    public final List<ErrorMessage> errorMessages;
    public final boolean isLoading;
    public final String reason;

    public ProfileDeleteViewModelState() {
        this(0);
    }

    public ProfileDeleteViewModelState(List<ErrorMessage> errorMessages, boolean isLoading, String reason) {
        Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        this.errorMessages = errorMessages;
        this.isLoading = isLoading;
        this.reason = reason;
    }

    /**
     * The parameter is ignored. The start state is an empty list, not loading and a null reason,
     * so toUiState first yields ProfileDeleteLoaded(null).
     */
    public ProfileDeleteViewModelState(int unused) {
        this(EmptyList.INSTANCE, false, null);
    }

    /**
     * Mask bit 1 keeps the old list and mask bit 4 keeps the old reason; a clear bit takes the
     * argument instead. isLoading is always copied unchanged. Worked example: ReasonChangeHandler
     * passes mask 3, so bit 1 keeps errorMessages, and bit 4 is clear, so the reason becomes the
     * new text.
     */
    public static ProfileDeleteViewModelState copy$default(ProfileDeleteViewModelState state, List list, String reason, int mask) {
        if ((mask & 1) != 0) {
            list = state.errorMessages;
        }
        boolean isLoading = state.isLoading;
        String newReason = (mask & 4) != 0 ? state.reason : reason;
        // Dereferences state so that a null state fails here, before a copy is built.
        state.getClass();
        Intrinsics.checkNotNullParameter(list, "errorMessages");
        return new ProfileDeleteViewModelState(list, isLoading, newReason);
    }

    /**
     * Converts this internal state to a public UI state.
     */
    public final ProfileDeleteUiState toUiState() {
        // Checked in order: errors, then loading, then loaded. Worked example: with one error and
        // isLoading true, the result is ProfileDeleteLoadingError, not ProfileDeleteLoading.
        if (!((Collection) this.errorMessages).isEmpty()) {
            return new ProfileDeleteUiState.ProfileDeleteLoadingError(this.errorMessages);
        }
        if (this.isLoading) {
            return new ProfileDeleteUiState.ProfileDeleteLoading(true);
        }
        return new ProfileDeleteUiState.ProfileDeleteLoaded(this.reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDeleteViewModelState)) {
            return false;
        }
        ProfileDeleteViewModelState profileDeleteViewModelState = (ProfileDeleteViewModelState) other;
        if (!Intrinsics.areEqual(this.errorMessages, profileDeleteViewModelState.errorMessages) || this.isLoading != profileDeleteViewModelState.isLoading || !Intrinsics.areEqual(this.reason, profileDeleteViewModelState.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = C0.g_2.c(this.errorMessages.hashCode() * 31, this.isLoading, 31);
        String reason = this.reason;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileDeleteViewModelState(errorMessages=");
        sb.append(this.errorMessages);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", reason=");
        return u1_2.q(sb, this.reason, ')');
    }
}
