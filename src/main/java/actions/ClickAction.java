package actions;

import app.notifications.ui.NotificationMessage;
import app.paymentcards.PaymentCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A row's click (R8 merged such click lambdas, the kind picking the body): 3 a notification card
 * hands its link to the callback, 6 a payment card row hands its card id, 8 a bonus history row
 * hands its item.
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
            case 6:
                return callback.invoke(((PaymentCard) target).cardId);
            case 8:
                return callback.invoke(target);
            default:
                throw new AssertionError(kind);
        }
    }
}
