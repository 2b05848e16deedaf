/*
 * Describes what the notifications screen draws. NotificationsScreen checks for
 * NotificationsLoaded and NotificationsLoadingError by type, and for Loading by equality with its
 * singleton. The two states that carry data compare and hash by their lists, so states with equal
 * contents count as the same.
 */
package app.notifications.ui;

import app.catalog.model.ErrorMessage;

import java.util.List;

import layout.RememberKt;

public interface NotificationsState {

    /**
     * There is no equals override, so the equals check in NotificationsScreen matches only
     * INSTANCE.
     */
    final class Loading implements NotificationsState {
        public static final Loading INSTANCE = new Loading();
    }

    final class NotificationsLoaded implements NotificationsState {
        public final List<ErrorMessage> errorMessages;
        public final List<ServiceMode> notifications;

        /**
         * Both lists must be non-null or checkNotNullParameter throws. The notifications list is
         * stored as given, through an unchecked cast, with no copy made.
         */
        public NotificationsLoaded(List<? extends ServiceMode> notifications, List<ErrorMessage> errorMessages) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifications, "notifications");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            this.notifications = (List<ServiceMode>) notifications;
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationsLoaded)) {
                return false;
            }
            NotificationsLoaded notificationsLoaded = (NotificationsLoaded) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.notifications, notificationsLoaded.notifications) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessages, notificationsLoaded.errorMessages);
        }

        /**
         * Combines as the notifications hash times 31 plus the errors hash; for example, hashes 2
         * and 5 give 2 * 31 + 5 = 67.
         */
        @Override
        public final int hashCode() {
            return this.errorMessages.hashCode() + (this.notifications.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("NotificationsLoaded(notifications=");
            sb2.append(this.notifications);
            sb2.append(", errorMessages=");
            return RememberKt.appendList(sb2, this.errorMessages, ')');
        }
    }

    /**
     * Carries only error messages, which NotificationsScreen passes to ErrorMessagesText.
     */
    final class NotificationsLoadingError implements NotificationsState {
        public final List<ErrorMessage> errorMessages;

        public NotificationsLoadingError(List<ErrorMessage> errorMessages) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            this.errorMessages = errorMessages;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationsLoadingError)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessages, ((NotificationsLoadingError) obj).errorMessages);
        }

        @Override
        public final int hashCode() {
            return this.errorMessages.hashCode();
        }

        @Override
        public final String toString() {
            return RememberKt.appendList(new StringBuilder("NotificationsLoadingError(errorMessages="), this.errorMessages, ')');
        }
    }
}
