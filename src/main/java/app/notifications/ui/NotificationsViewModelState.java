/*
 * Immutable snapshot of error messages, a loading flag and an optional notification list. New
 * states come from copy$default, which keeps the selected fields of an existing state. Equality
 * and hashing cover all three fields, so snapshots with equal contents compare equal.
 */
package app.notifications.ui;

import hashing.HashUtils;

import app.catalog.model.ErrorMessage;

import java.util.ArrayList;
import java.util.List;

import layout.RememberKt;

public final class NotificationsViewModelState {
    public final List<ErrorMessage> errorMessages;
    public final boolean isLoading;
    /**
     * May be null, unlike errorMessages; the default state uses null here.
     */
    public final List<ServiceMode> notifications;

    public NotificationsViewModelState() {
        this(0);
    }

    public NotificationsViewModelState(List<ErrorMessage> errorMessages, boolean z2, List<? extends ServiceMode> notifications) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
        this.errorMessages = errorMessages;
        this.isLoading = z2;
        this.notifications = (List<ServiceMode>) notifications;
    }

    /**
     * i10 is ignored: the result has an empty error list, isLoading false and null notifications.
     */
    public NotificationsViewModelState(int i10) {
        this(kotlin.collections.EmptyList.INSTANCE, false, null);
    }

    /**
     * Bits of i10 choose which fields to keep from the given state: 1 keeps errorMessages, 2 keeps
     * isLoading and 4 keeps notifications, while clear bits use the passed values. For example,
     * mask 3 keeps the errors and the flag and takes list2 as the new notifications. The error
     * list is null-checked after this selection.
     */
    public static NotificationsViewModelState copy$default(NotificationsViewModelState notificationsViewModelState, List list, boolean z2, ArrayList list2, int i10) {
        List notifications = list2;
        if ((i10 & 1) != 0) {
            list = notificationsViewModelState.errorMessages;
        }
        if ((i10 & 2) != 0) {
            z2 = notificationsViewModelState.isLoading;
        }
        if ((i10 & 4) != 0) {
            notifications = notificationsViewModelState.notifications;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errorMessages");
        return new NotificationsViewModelState(list, z2, notifications);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsViewModelState)) {
            return false;
        }
        NotificationsViewModelState notificationsViewModelState = (NotificationsViewModelState) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessages, notificationsViewModelState.errorMessages) && this.isLoading == notificationsViewModelState.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.notifications, notificationsViewModelState.notifications)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null notifications add 0, leaving just the combined hash of the errors and the flag.
        int iCombine = HashUtils.combine(this.errorMessages.hashCode() * 31, this.isLoading, 31);
        List<ServiceMode> list = this.notifications;
        return iCombine + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NotificationsViewModelState(errorMessages=");
        sb2.append(this.errorMessages);
        sb2.append(", isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", notifications=");
        return RememberKt.appendList(sb2, this.notifications, ')');
    }
}
