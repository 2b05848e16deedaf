/*
 * Runs the action of a clicked image layer in an in-app message and passes the outcome on. An
 * ActionInvoker is built from the host's action state and handler, and the result it yields fills
 * three shared Ref cells. Then the click goes to the API, the callback receives the redirect and
 * payload, the message is dismissed if the result asks for it, and onCompleted runs. Last, the
 * static ConnectionHolder.inAppClickHandled flag is set.
 */
package ui.listeners;

import app.handlers.ActionHandler;
import app.handlers.ConnectionHolder;
import app.handlers.InAppCallback;
import app.handlers.InAppService;
import app.handlers.MessageSendCallback;
import app.inapp.action.ActionInvoker;
import app.inapp.action.ActionState;
import app.inapp.action.InAppActionResult;
import app.model.InAppMessage;
import app.model.Layer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.AppLog;

import android.view.View;

public final class InAppButtonClickListener implements View.OnClickListener{
    public final MarkerState host;
    public final Layer.ImageLayer layer;
    public final InAppCallback inAppCallback;
    /**
     * The Ref cells are mutable holders; writing element here changes the value that every holder
     * of the same Ref sees.
     */
    public final Ref.ObjectRef redirectUrl;
    public final Ref.ObjectRef payload;
    public final Ref.BooleanRef shouldDismiss;

    public InAppButtonClickListener (MarkerState host, Layer.ImageLayer layer, InAppCallback inAppCallback, Ref.ObjectRef redirectUrl, Ref.ObjectRef payload, Ref.BooleanRef shouldDismiss){
        this.host = host;
        this.layer = layer;
        this.inAppCallback = inAppCallback;
        this.redirectUrl = redirectUrl;
        this.payload = payload;
        this.shouldDismiss = shouldDismiss;
    }
    @Override
    public final void onClick (View view){
        MarkerState host = this.host;
        Intrinsics.checkNotNullParameter (host, "this$0");
        Layer.ImageLayer layer = this.layer;
        Intrinsics.checkNotNullParameter (layer, "$layer");
        InAppCallback inAppCallback = this.inAppCallback;
        Intrinsics.checkNotNullParameter (inAppCallback, "$inAppCallback");
        Ref.ObjectRef redirectUrl = this.redirectUrl;
        Intrinsics.checkNotNullParameter (redirectUrl, "$redirectUrl");
        Ref.ObjectRef payload = this.payload;
        Intrinsics.checkNotNullParameter (payload, "$payload");
        Ref.BooleanRef shouldDismiss = this.shouldDismiss;
        Intrinsics.checkNotNullParameter (shouldDismiss, "$shouldDismiss");
        ActionState state = host.actionState;
        ActionHandler handler = state.handler;
        Layer.ImageLayer.Action action = layer.action;
        Intrinsics.checkNotNullParameter (action, "actionLayer");
        // Casts the handler to ConnectionHolder.Request; a handler of another type throws here
        // before any callback fires.
        ActionInvoker invoker = new ActionInvoker (state, action, (ConnectionHolder.Request) handler);
        // c is called with a default result (empty redirect and payload, dismiss true) and the
        // invoker, and what it returns drives everything below.
        InAppActionResult result = cloud.galvenor.mobile_sdk.utils.f_2.a.c (new InAppActionResult ("", "", true, null), invoker);
        redirectUrl.element = result.redirectUrl;
        payload.element = result.payload;
        shouldDismiss.element = result.shouldDismiss;
        MessageSendCallback sendCallback = host.getState().sendCallback;
        // Both the message and chatViewModel are cast, so sendCallback must carry an InAppMessage
        // and an InAppService.
        InAppMessage message = (InAppMessage) sendCallback.message;
        ((InAppService)sendCallback.chatViewModel).api.sendInAppClicked (message.getId ());
        String id = host.getState().message.getId ();
        // onAction always comes before onDismiss, so the callback sees the action even for a
        // message that then closes.
        inAppCallback.onAction (id, (String)redirectUrl.element, (String)payload.element);
        if (shouldDismiss.element) {
            String dismissedId = host.getState().message.getId ();
            inAppCallback.onDismiss (dismissedId);
            AppLog.log (host, "In-app dismissed by click");
            host.dismiss ();
        }
        // Runs after any dismissal, so its work happens with the message already gone.
        Function0<Unit> onCompleted = result.onCompleted;
        if (onCompleted != null) {
            onCompleted.invoke ();
        }
        ConnectionHolder.Companion.getClass ();
        // Set on every click, dismissed or not, and only after all callbacks have returned.
        ConnectionHolder.inAppClickHandled = true;
    }
}
