/*
 * Gatekeeper between the reason text field and ReasonChangeHandler that forwards only text of at
 * most 300 characters.
 */
package profile.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReasonLengthFilter extends Lambda implements Function1 {
    public final Function1<String, Unit> onReasonChanged;

    public ReasonLengthFilter(ReasonChangeHandler reasonChangeHandler) {
        super(1);
        this.onReasonChanged = reasonChangeHandler;
    }

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        Intrinsics.checkNotNullParameter(it, "it");
        // Longer input is dropped, not truncated. Exactly 300 characters passes, but pasting 301
        // characters sends nothing, so the state and the field keep the previous text.
        if (it.length() <= 300) {
            this.onReasonChanged.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
