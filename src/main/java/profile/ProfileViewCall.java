/*
 * Forwards one of two view calls chosen by index and returns Unit either way: 0 opens the QR
 * details, and every other index opens the chat on the presenter's view state.
 */
package profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.pelraro.feat.ui.profile.ProfilePresenter;

public final class ProfileViewCall extends Lambda implements Function0 {
    public final int index;
    public final ProfilePresenter presenter;

    public ProfileViewCall(ProfilePresenter presenter, int index) {
        super(0);
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                presenter.getViewState().openQRDetails();
                return Unit.INSTANCE;
            // Negative and larger indexes land here too, so they all open the chat.
            default:
                presenter.getViewState().onOpenChat();
                return Unit.INSTANCE;
        }
    }
}
