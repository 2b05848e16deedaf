/*
 * Holds the suspended state of ProfilePresenter.loadCustomerInternal. When the coroutine resumes,
 * invokeSuspend keeps the incoming value in secondLocal, flags label and calls
 * loadCustomerInternal again with this object. That function then continues from the step recorded
 * in label instead of starting anew.
 */
package profile;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.profile.ProfilePresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.profile.ProfilePresenter",
    f = "ProfilePresenter.kt",
    l = { 155, 156,
        161},
    m = "loadCustomerInternal")
public final class LoadCustomerInternalContinuation extends ContinuationImpl {
    public ProfilePresenter presenter;
    public Object firstLocal;
    public Object secondLocal;
    public int label;
    public final ProfilePresenter ownerPresenter;

    // completion is the caller's continuation, which is resumed once loadCustomerInternal
    // finishes.
    public LoadCustomerInternalContinuation(ProfilePresenter ownerPresenter, Continuation<? super LoadCustomerInternalContinuation> completion) {
        super((Continuation) completion);
        this.ownerPresenter = ownerPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.secondLocal = result;
        // The sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ProfilePresenter.loadCustomerInternal(this.ownerPresenter, this);
    }
}
