package profile;

import Wd.c_2;
import Wd.e_2;

import Ud.d_2;

import com.pelraro.feat.ui.profile.ProfilePresenter;

@e_2(c = "com.pelraro.feat.ui.profile.ProfilePresenter",
    f = "ProfilePresenter.kt",
    l = 87,
    m = "updateMenuList")
public final class UpdateMenuListContinuation extends c_2 {
    /**
     * Holds what updateMenuList needs across its single suspension point.
     */
    public ProfilePresenter presenter;
    public Object result;
    public final ProfilePresenter ownerPresenter;
    public int label;

    public UpdateMenuListContinuation(ProfilePresenter ownerPresenter, d_2<? super UpdateMenuListContinuation> completion) {
        super((d_2) completion);
        this.ownerPresenter = ownerPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resumption is kept for the resumed call to read.
        this.result = result;
        // The sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ProfilePresenter.updateMenuList(this.ownerPresenter, this);
    }
}
