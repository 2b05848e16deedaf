/*
 * Zero-argument callback that chooses a handler for one in-app action and resolves the stored
 * request with it. The action's runtime class decides the handler, and a new handler is built on
 * each invoke, so nothing is cached between calls.
 */
package app.inapp.action;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.client.GenericHolder;

import app.handlers.BaseRequest;
import app.handlers.RequestHolder.ActionRequest;

import app.language.ServiceProvider;

import app.model.Layer.Element.Action;

public final class ActionInvoker extends Lambda implements Function0 {
    public final ActionState owner;
    public final Action action;
    public final BaseRequest request;

    public ActionInvoker(ActionState actionState, Action action, ActionRequest actionRequest) {
        super(0);
        this.owner = actionState;
        this.action = action;
        this.request = actionRequest;
    }

    @Override
    public final Object invoke() {
        // Touching the owner throws NullPointerException when it is null, before any handler is
        // built.
        final ActionState actionState = this.owner;
        actionState.getClass();
        final Action action = this.action;
        final ActionHandler actionHandler;

        if (action instanceof Action.RedirectUrlAction) {
            final Action.RedirectUrlAction redirectUrlAction = (Action.RedirectUrlAction) action;
            actionHandler = new ServiceProvider(redirectUrlAction.url, redirectUrlAction.payload);
        } else if(action instanceof Action.PushPermissionAction) {
            actionHandler = new GenericHolder(((Action.PushPermissionAction) action).payload);
        } else {
            // Any Action subtype other than these two ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // This cast cannot fail, because the constructor only accepts an ActionRequest and the
        // field is final.
        return actionHandler.resolve((ActionRequest) request);
    }
}
