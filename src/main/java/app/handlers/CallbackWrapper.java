package app.handlers;

import Qd.v_2;

/**
 * Decorates a callback so that onDismissed runs after each dismissal.
 */
public final class CallbackWrapper implements InAppCallback {
    public final InAppCallback callback;
    public final de.a_2<v_2> onDismissed;

    public CallbackWrapper(InAppCallback inAppCallback, de.a_2<v_2> onDismissed) {
        ee.l_2.f(inAppCallback, "callback");
        this.callback = inAppCallback;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAction(String id, String redirectUrl, String payload) {
        ee.l_2.f(id, "id");
        ee.l_2.f(redirectUrl, "redirectUrl");
        ee.l_2.f(payload, "payload");
        this.callback.onAction(id, redirectUrl, payload);
    }

    @Override
    public final void onDismiss(String id) {
        ee.l_2.f(id, "id");
        this.callback.onDismiss(id);
        // Runs only after the wrapped callback returns; if that callback throws, this is skipped.
        this.onDismissed.invoke();
    }
}
