/*
 * Bound function reference whose receiver is a NotificationsViewModel. NotificationsScreen and
 * NotificationsList pass it along as the retry callback.
 */
package app.notifications.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public RetryReference(int i10, Object obj, Class cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }

    /**
     * Casts the receiver on each call, so any other receiver type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((NotificationsViewModel) this.receiver).loadNextNotification();
        return kotlin.Unit.INSTANCE;
    }
}
