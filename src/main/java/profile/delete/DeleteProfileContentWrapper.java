/*
 * Recorded call to ProfileDeleteScreensKt.DeleteProfileContent. It keeps the UI state, the three
 * callbacks and the caller's change flags, so the content can be run again later with the same
 * arguments. DeleteProfileContent stores one of these on its restart scope after each run.
 */
package profile.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeleteProfileContentWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final Function0<Unit> onConfirm;
    public final Function1<String, Unit> onReasonChange;
    public final Function0<Unit> retryAction;
    public final ProfileDeleteUiState uiState;

    public DeleteProfileContentWrapper(ProfileDeleteUiState profileDeleteUiState, RetryAction retryAction, ReasonChangeHandler reasonChangeHandler, ConfirmDeleteAction confirmDeleteAction, int changed) {
        super(2);
        this.uiState = profileDeleteUiState;
        this.retryAction = retryAction;
        this.onReasonChange = reasonChangeHandler;
        this.onConfirm = confirmDeleteAction;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        J.k_2 composer = (J.k_2) composerParam;
        ((Number) changedParam).intValue();
        // The incoming changedParam is read and dropped. The flags come from the changedFlags
        // saved at construction, with bit 0 forced on before A8.l_2.T is applied.
        int updateChangedFlags = A8.l_2.T(this.changedFlags | 1);
        // These casts cannot fail, because the constructor only accepts the concrete RetryAction,
        // ReasonChangeHandler and ConfirmDeleteAction types.
        RetryAction retryAction = (RetryAction) this.retryAction;
        ReasonChangeHandler reasonChangeHandler = (ReasonChangeHandler) this.onReasonChange;
        ConfirmDeleteAction confirmDeleteAction = (ConfirmDeleteAction) this.onConfirm;
        ProfileDeleteScreensKt.DeleteProfileContent(this.uiState, retryAction, reasonChangeHandler, confirmDeleteAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
