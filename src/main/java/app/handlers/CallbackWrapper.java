/*
 * Decorates an InAppCallback. Actions pass straight through, while a dismissal is first forwarded
 * and then fires the extra onDismissed hook. The callback and all string arguments are rejected
 * when null.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class CallbackWrapper implements InAppCallback {
    public final InAppCallback callback;
    public final Function0<Unit> onDismissed;

    public CallbackWrapper(InAppCallback inAppCallback, Function0<Unit> onDismissed) {
        Intrinsics.checkNotNullParameter(inAppCallback, "callback");
        this.callback = inAppCallback;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAction(String id, String redirectUrl, String payload) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.callback.onAction(id, redirectUrl, payload);
    }

    @Override
    public final void onDismiss(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.callback.onDismiss(id);
        // Runs after the wrapped callback, so if that callback throws, the hook is not run.
        this.onDismissed.invoke();
    }
}
