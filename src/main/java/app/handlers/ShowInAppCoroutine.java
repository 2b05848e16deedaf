/*
 * Coroutine body that tries to show an in-app message for one event in a single pass with no
 * suspension point. It skips when the manager reports an in-app already active, then when the
 * interactor reports one already shown, logging which check stopped it. Otherwise it asks the
 * message manager to try showing the event, with click and shown callbacks bound to the same
 * manager and event.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import F.c0_2;

@DebugMetadata(c = "cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManagerImpl$listenEventAndInApp$1$2$1$1", f = "InAppMessageManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowInAppCoroutine extends SuspendLambda implements Function2 {
    public final L2.q_2 $event;
    public final InstallationException $manager;

    public ShowInAppCoroutine(InstallationException installationException, L2.q_2 event, Continuation<? super ShowInAppCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$manager = installationException;
        this.$event = event;
    }

    // Builds a fresh instance for each launch, carrying the same manager and event, so runs share
    // no state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowInAppCoroutine(this.$manager, this.$event, (Continuation) continuation);
    }

    // Runs the body immediately with Unit as the resumed value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowInAppCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any check runs.
        ResultKt.throwOnFailure(obj);
        InstallationException installationException = this.$manager;
        boolean inAppActive = installationException.messageManager.isInAppActive();
        L2.q_2 event = this.$event;
        // Checked first, so an active in-app takes priority over the already-shown check; each
        // skip message includes event.a().
        if (inAppActive) {
            c0_2.x(installationException, "Inapp is active. Skip " + event.a());
            return Unit.INSTANCE;
        }
        if (installationException.interactor.isInAppShown()) {
            c0_2.x(installationException, "Inapp already shown. Skip " + event.a());
            return Unit.INSTANCE;
        }
        // The shown tracker's a() saves the show time through the same interactor that
        // isInAppShown queries above.
        MessageSendCallback onInAppClick = new MessageSendCallback(installationException, event);
        InAppShownTracker onInAppShown = new InAppShownTracker(installationException, event);
        installationException.messageManager.tryShowInApp(event, onInAppClick, onInAppShown);
        return Unit.INSTANCE;
    }
}
