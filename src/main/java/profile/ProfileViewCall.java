package profile;

import Qd.v_2;

import com.pelraro.feat.ui.profile.ProfilePresenter;

import util.collections.n_2;

public final class ProfileViewCall extends n_2 implements de.a_2 {
    public final int index;
    public final ProfilePresenter presenter;

    public ProfileViewCall(ProfilePresenter presenter, int index) {
        super(0);
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens the QR details, and every other index opens the chat.
        switch(this.index) {
            case 0:
                presenter.getViewState().openQRDetails();
                return v_2.a;
            default:
                presenter.getViewState().onOpenChat();
                return v_2.a;
        }
    }
}
