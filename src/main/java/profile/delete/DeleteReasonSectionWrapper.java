package profile.delete;

import A.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that reruns DeleteReasonSection with the arguments captured at the last
 * composition.
 */
public final class DeleteReasonSectionWrapper extends Lambda implements Function2 {
    public v_2 recomposeScope;
    public final int changedFlags;
    public final ProfileDeleteUiState.ProfileDeleteLoaded loadedState;
    public final Function1<String, Unit> onReasonChange;
    public final Function0<Unit> onConfirm;

    public DeleteReasonSectionWrapper(ProfileDeleteUiState.ProfileDeleteLoaded profileDeleteLoaded, ReasonChangeHandler reasonChangeHandler, Function0 onConfirm, int changed) {
        super(2);
        this.loadedState = profileDeleteLoaded;
        this.onReasonChange = reasonChangeHandler;
        this.onConfirm = onConfirm;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        J.k_2 composer = (J.k_2) composerParam;
        ((Number) changedParam).intValue();
        // Bit 1 is forced on in the original changed flags before they go through T. The incoming
        // changedParam is read and ignored.
        int updateChangedFlags = A8.l_2.T(this.changedFlags | 1);
        ProfileDeleteScreensKt.DeleteReasonSection(this.loadedState, (ReasonChangeHandler) this.onReasonChange, this.onConfirm, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
