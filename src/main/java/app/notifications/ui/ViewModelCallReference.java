/*
 * Bound function reference whose receiver is a NotificationsFragment; NotificationsScreen gives it
 * to showProgressDialog.
 */
package app.notifications.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelCallReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ViewModelCallReference(int i10, Object obj, Class cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }

    /**
     * Each call casts the receiver to NotificationsFragment and runs handleBack(), so any other
     * receiver type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((NotificationsFragment) this.receiver).handleBack();
        return kotlin.Unit.INSTANCE;
    }
}
