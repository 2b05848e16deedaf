package profile.delete;

import J.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The confirmation dialog's confirm: runs the confirmed action, then closes the dialog (its shown
 * flag off). The same body as the merged app.ui.lambda.TaskLambda's kind 11, written on its own so
 * that grab-bag of SDK internals stays out of the screen's build.
 */
public final class ConfirmAndCloseLambda extends Lambda implements Function0 {
    public final Function0 action;
    public final Object shown;

    public ConfirmAndCloseLambda(Function0 action, Object shown) {
        super(0);
        this.action = action;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        ((d0_2) shown).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
