/*
 * Suspend state for the presenter's emitChangeEvents. It keeps the label, result and changedFields
 * between suspensions. When resumed, it calls that function again with itself, so the function
 * continues from the saved label.
 */
package editprofile;

import app.catalog.model.UserProfile;

import com.pelraro.feat.ui.profileedit.EditProfilePresenter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pelraro.feat.ui.profileedit.EditProfilePresenter", f = "EditProfilePresenter.kt", l = {100}, m = "handleChangedFieldsForMetricaAndReport")
public final class HandleChangedFieldsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Keeps the changed fields alive across the suspension point.
    public UserProfile changedFields;
    public Object result;
    public int label;
    public final EditProfilePresenter presenter;

    public HandleChangedFieldsContinuation(EditProfilePresenter editProfilePresenter, kotlin.coroutines.Continuation<? super HandleChangedFieldsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.presenter = editProfilePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so emitChangeEvents reuses this
        // object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return EditProfilePresenter.emitChangeEvents(this.presenter, null, this);
    }
}
