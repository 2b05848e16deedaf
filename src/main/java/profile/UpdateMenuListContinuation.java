/*
 * Holds the suspended state of ProfilePresenter.updateMenuList. On resumption, invokeSuspend
 * stores the incoming value in result, flags label and calls updateMenuList again with this
 * object. The function then picks up from its saved step, with ownerPresenter passed on each
 * re-entry.
 */
package profile;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.pelraro.feat.ui.profile.ProfilePresenter;

@DebugMetadata(c = "com.pelraro.feat.ui.profile.ProfilePresenter",
    f = "ProfilePresenter.kt",
    l = 87,
    m = "updateMenuList")
public final class UpdateMenuListContinuation extends ContinuationImpl {
    public ProfilePresenter presenter;
    public Object result;
    public final ProfilePresenter ownerPresenter;
    public int label;

    public UpdateMenuListContinuation(ProfilePresenter ownerPresenter, Continuation<? super UpdateMenuListContinuation> completion) {
        super((Continuation) completion);
        this.ownerPresenter = ownerPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ProfilePresenter.updateMenuList(this.ownerPresenter, this);
    }
}
