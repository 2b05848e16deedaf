package actions;

import app.notifications.ui.NotificationMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click of a notification card (R8 merged such click lambdas; kind 3 is the one the card
 * builds): hands the notification's link to the callback.
 */
public final class ClickAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object target;

    public ClickAction(Function1 callback, int kind, Object target) {
        super(0);
        this.callback = callback;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return callback.invoke(((NotificationMessage) target).notification.link);
            default:
                throw new AssertionError(kind);
        }
    }
}
