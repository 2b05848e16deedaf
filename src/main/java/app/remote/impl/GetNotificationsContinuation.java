/*
 * Holds the resume state of NotificationApiImpl.getNotifications. invokeSuspend saves the incoming
 * result, sets the sign bit of label and calls getNotifications again with null and this
 * continuation.
 */
package app.remote.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see NotificationApiImpl#getNotifications
 */
@DebugMetadata(c = "com.pelraro.remote.impl.NotificationApiImpl", f = "NotificationApiImpl.kt", l = 18, m = "getNotifications")
public final class GetNotificationsContinuation extends ContinuationImpl {
    public final NotificationApiImpl api;
    public int label;
    public Object result;
    
    public GetNotificationsContinuation(NotificationApiImpl notificationApiImpl, Continuation<? super GetNotificationsContinuation> $completion) {
        super((Continuation) $completion);
        this.api = notificationApiImpl;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The lower bits of label are kept; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.api.getNotifications(null, (Continuation) this);
    }
}
