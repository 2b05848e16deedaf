/*
 * Bound callback that writes typed reason text into the receiver ProfileDeleteViewModel's
 * viewModelState. The new state is a copy of the current one with only the reason replaced.
 */
package profile.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReasonChangeHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object input) {
        String p0 = (String) input;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the ProfileDeleteViewModel this reference was bound to. getClass() makes
        // a null receiver fail before the state is read.
        ProfileDeleteViewModel profileDeleteViewModel = (ProfileDeleteViewModel) this.receiver;
        profileDeleteViewModel.getClass();
        MutableStateFlow stateFlow;
        Object value;
        // Retries until the state is swapped for a copy holding the new reason
        do {
            stateFlow = profileDeleteViewModel.viewModelState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileDeleteViewModelState.copy$default((ProfileDeleteViewModelState) value, null, p0, 3)));
        return Unit.INSTANCE;
    }

    public ReasonChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
