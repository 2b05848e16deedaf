package app.handlers;

import F.c0_2;

import Qd.v_2;

import xf.F_2;

/**
 * Has no suspension points, so each run finishes in one pass.
 */
@Wd.e_2(c = "cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManagerImpl$listenEventAndInApp$1$2$1$1", f = "InAppMessageManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowInAppCoroutine extends Wd.i_2 implements de.p_2 {
    public final L2.q_2 $event;
    public final InstallationException $manager;

    public ShowInAppCoroutine(InstallationException installationException, L2.q_2 event, Ud.d_2<? super ShowInAppCoroutine> continuation) {
        super(2, (Ud.d_2) continuation);
        this.$manager = installationException;
        this.$event = event;
    }

    @Override
    public final Ud.d_2<v_2> create(Object obj, Ud.d_2<?> continuation) {
        return (Ud.d_2<v_2>) (Ud.d_2) new ShowInAppCoroutine(this.$manager, this.$event, (Ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance from the captured manager and event.
        return ((ShowInAppCoroutine) (Object) create((F_2) obj, (Ud.d_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vd.a_2 suspended = Vd.a_2.COROUTINE_SUSPENDED;
        Qd.o_2.b(obj);
        InstallationException installationException = this.$manager;
        boolean inAppActive = installationException.messageManager.isInAppActive();
        L2.q_2 event = this.$event;
        // Skips the event if an in-app is already on screen, before checking whether one was
        // already shown.
        if (inAppActive) {
            c0_2.x(installationException, "Inapp is active. Skip " + event.a());
            return v_2.a;
        }
        if (installationException.interactor.isInAppShown()) {
            c0_2.x(installationException, "Inapp already shown. Skip " + event.a());
            return v_2.a;
        }
        // Both callbacks capture the same manager and event so click and shown handling refer to
        // this in-app.
        MessageSendCallback onInAppClick = new MessageSendCallback(installationException, event);
        InAppShownTracker onInAppShown = new InAppShownTracker(installationException, event);
        installationException.messageManager.tryShowInApp(event, onInAppClick, onInAppShown);
        return v_2.a;
    }
}
