/*
 * Runs one of two presenter actions chosen by index and returns Unit. Index 0 opens the QR details
 * through the presenter's view state. Any other index logs out: it clears the log-out use case's
 * client session and store, then hands a new LogOutCoroutine and the presenter scope to a0.f_2.y.
 */
package profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import auth.ServiceBundle;

import com.pelraro.feat.ui.profile.ProfilePresenter;

import a0.f_2;

import moxy.PresenterScopeKt;

public final class ProfileActionRunner extends Lambda implements Function0 {
    public final int index;
    public final ProfilePresenter presenter;

    public ProfileActionRunner(ProfilePresenter presenter, int index) {
        super(0);
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch(index) {
            case 0:
                presenter.getViewState().openQRDetails();
                return Unit.INSTANCE;
            default:
                ProfilePresenter profilePresenter = presenter;
                ServiceBundle logOutUseCase = profilePresenter.logOutUseCase;
                // If logOutUseCase was never set, this throws UninitializedPropertyAccessException
                // before anything is cleared.
                if (logOutUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logOutUseCase");
                    throw null;
                }else {
                    // The session and the store are cleared synchronously, before the coroutine is
                    // handed off.
                    logOutUseCase.client.clearSession();
                    logOutUseCase.store.clear();
                    f_2.y(PresenterScopeKt.getPresenterScope(profilePresenter), null, null, new LogOutCoroutine(profilePresenter, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
