/*
 * Holds the banner screen's state, made of error messages, a loading flag and the banner list, and
 * turns it into a BannersUiState for display. New states come from the constructors or from copy,
 * which takes fields from an existing state according to a bit mask. toState then picks one of
 * three UI states.
 */
package com.pelraro.feat.ui.banners;

import banners.Banner;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;

import app.catalog.model.ErrorMessage;

import strings.StringBuilders;

public final class BannersViewModelState {
    public final List<ErrorMessage> errorMessages;
    public final boolean isLoading;
    public final List<Banner> banners;

    public BannersViewModelState() {
        this(0);
    }

    // Uses the default value for every property.
    public BannersViewModelState(int mask) {
        // Both lists start as Kotlin's shared empty list and loading starts as false, so toState
        // on this state gives BannersLoaded with no banners.
        this(kotlin.collections.EmptyList.INSTANCE, false, kotlin.collections.EmptyList.INSTANCE);
    }

    public BannersViewModelState(List<ErrorMessage> errorMessages, boolean isLoading, List<? extends Banner> banners) {
        this.errorMessages = errorMessages;
        this.isLoading = isLoading;
        // The list is stored as given, not copied.
        this.banners = (List<Banner>) banners;
    }

    // Bit 1 of the mask keeps the current error messages, bit 4 keeps the current banners.
    public static BannersViewModelState copy(BannersViewModelState state, List errorMessages, ArrayList banners, int mask) {
        List newBanners = banners;
        if ((mask & 1) != 0) {
            errorMessages = state.errorMessages;
        }
        // Loading always comes from the source state, and no mask bit replaces it. Example: mask 5
        // sets bits 1 and 4, so the result equals the source.
        boolean isLoading = state.isLoading;
        if ((mask & 4) != 0) {
            newBanners = state.banners;
        }
        return new BannersViewModelState(errorMessages, isLoading, newBanners);
    }

    public final BannersUiState toState() {
        // Errors take priority: if errors are present and isLoading is true, the result is still
        // BannersLoadingError, which also carries the banners.
        if (!errorMessages.isEmpty()) {
            return new BannersUiState.BannersLoadingError(errorMessages, banners);
        } else if (isLoading) {
            return new BannersUiState.BannersLoading(true);
        } else {
            return new BannersUiState.BannersLoaded(banners);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannersViewModelState)) {
            return false;
        }
        BannersViewModelState other = (BannersViewModelState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(errorMessages, other.errorMessages)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(banners, other.banners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mixBoolean(errorMessages.hashCode() * 31, isLoading, 31);
        return banners.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("BannersViewModelState(errorMessages=").append(errorMessages)
                .append(", isLoading=").append(isLoading).append(", banners="), banners, ')');
    }
}
