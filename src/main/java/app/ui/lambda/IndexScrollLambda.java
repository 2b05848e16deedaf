/*
 * Backs two one-argument callbacks chosen by caseIndex, and captured, scope and owner mean
 * different things in each. Case 0 checks a requested item index against the state's count, then
 * launches a Q_2 scroll effect in the coroutine scope. The other branch applies a list of edits
 * through an edit processor and hands the result to the referenced state and to a value-change
 * callback.
 */
package app.ui.lambda;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import C.J_2;
import C.Q_2;
import C.r_2;

import java.util.List;

public final class IndexScrollLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;
    public final Object scope;
    public final Object owner;

    public IndexScrollLambda(final Object captured, final Object scope, final Object owner, final int index) {
        super(1);
        this.caseIndex = index;
        this.captured = captured;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (caseIndex) {
            case 0 -> {
                final int index = ((Number) arg).intValue();
                final r_2 state = (r_2) captured;
                // Valid indices run from 0 to g()-1. With g() of 5, index 5 throws with the
                // message "out of bounds [0, 5)".
                if (index < 0 || index >= state.g()) {
                    throw new IllegalArgumentException(("Can't scroll to index " + index + ", it is out of bounds [0, " + state.g() + ')').toString());
                }
                final Q_2 scrollEffect = new Q_2((J_2) owner, index, null);
                a0.f_2.y((CoroutineScope) scope, null, null, scrollEffect, 3);
                return true;
            }
            default -> {
                final List edits = (List) arg;
                final ObjectRef callback = (ObjectRef) owner;
                final C0.N_2 state = (C0.N_2) callback.a;
                final B0.K_2 editProcessor = (B0.K_2) captured;
                final Function1 onValueChange = (Function1) scope;
                final C0.D_2 newValue = editProcessor.b(edits);
                // The ObjectRef may still hold null; then only onValueChange receives the new
                // value.
                if (state != null) {
                    state.b(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
