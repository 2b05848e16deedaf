package profile.delete;

import J.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The delete button's click: shows the confirmation dialog (its shown flag on). The same body as
 * the merged app.ui.lambda.ThunkLambda's kind 11, written on its own so that grab-bag of SDK
 * internals stays out of the screen's build.
 */
public final class ShowConfirmationLambda extends Lambda implements Function0 {
    public final Object shown;

    public ShowConfirmationLambda(Object shown) {
        super(0);
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        ((d0_2) shown).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
