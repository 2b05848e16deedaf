/*
 * Describes the three states the banner strip can be in: loaded with a banner list, still loading,
 * or failed with error messages plus a banner list. Each state is a value object whose equals,
 * hashCode and toString use only its fields, so two states with equal fields compare equal.
 * BannersContent reads only the banners lists and treats loading as empty.
 */
package com.pelraro.feat.ui.banners;

import banners.Banner;

import app.catalog.model.ErrorMessage;

import foundation.Outlines;

import java.util.List;

public interface BannersUiState {

    final class BannersLoaded implements BannersUiState {
        public final List<Banner> banners;

        /**
         * A null list is rejected with its parameter name; otherwise the list is kept as passed,
         * cast to a list of Banner.
         */
        public BannersLoaded(List<? extends Banner> banners) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banners, "banners");
            this.banners = (List<Banner>) banners;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannersLoaded)) return false;
            BannersLoaded that = (BannersLoaded) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.banners, that.banners)) return false;
            return true;
        }

        public int hashCode() {
            return this.banners.hashCode();
        }

        public String toString() {
            return Outlines.appendWithSuffix(new StringBuilder("BannersLoaded(banners="), this.banners, ')');
        }
    }

    /**
     * The no-argument constructor sets isLoading to true. BannersContent does not read this flag,
     * so any BannersLoading draws nothing.
     */
    final class BannersLoading implements BannersUiState {
        public final boolean isLoading;

        public BannersLoading() {
            this(true);
        }

        public BannersLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannersLoading)) return false;
            BannersLoading that = (BannersLoading) o;
            if (this.isLoading == that.isLoading) return true;
            return false;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        public String toString() {
            return Outlines.appendFlagWithSuffix(new StringBuilder("BannersLoading(isLoading="), this.isLoading, ')');
        }
    }

    final class BannersLoadingError implements BannersUiState {
        public final List<ErrorMessage> errorMessages;
        public final List<Banner> banners;

        /**
         * Both lists must be non-null, and each failure names its parameter. The banners list can
         * still be drawn even though the load failed.
         */
        public BannersLoadingError(List<ErrorMessage> errorMessages, List<? extends Banner> banners) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banners, "banners");
            this.errorMessages = errorMessages;
            this.banners = (List<Banner>) banners;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannersLoadingError)) return false;
            BannersLoadingError that = (BannersLoadingError) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessages, that.errorMessages)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.banners, that.banners)) return false;
            return true;
        }

        /**
         * The hash is 31 times the errorMessages hash plus the banners hash. With two empty lists,
         * each hashing to 1 under the List contract, the result is 31 + 1 = 32.
         */
        public int hashCode() {
            return this.banners.hashCode() + (this.errorMessages.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb2 = new StringBuilder("BannersLoadingError(errorMessages=");
            sb2.append(this.errorMessages);
            sb2.append(", banners=");
            return Outlines.appendWithSuffix(sb2, this.banners, ')');
        }
    }
}
