/*
 * One Function1 class whose behavior is selected by kind, holding two captured values in first and
 * second. Kind 0 and the default build DisposableEffect results, kind 0 registering a requester
 * node with an OnPageOpenListener and returning a ListenerDisposable that unregisters it. Kind 1
 * launches a DispatchHandler coroutine, kind 2 builds Flags, kind 3 reacts to a Throwable and kind
 * 4 opens the phone dialer.
 */
package app.ui.bringintoview;

import kotlin.jvm.functions.Function1;
import runtime.DisposableEffectScope;
import runtime.MutableState;

import ordering.OrderingView;

import android.content.Intent;
import android.net.Uri;

import material.DispatchHandler;
import material.Flags;
import material.OrderViewModel;
import app.handlers.InAppLambda;
import app.splash.SplashFragment;
import ui.alert.AlertDialogFragment;

import gestures.DispatchTarget;

import interaction.Owner;

import monitoring.ErrorReporter;

import foundation.Logger2;

import support.CoroutineLauncher;

public final class ComposeCallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeCallbackLambda(Object obj, int i7, Object obj2) {
        super(1);
        this.kind = i7;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.second;
        Object obj3 = this.first;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                RectRequester rectRequester = (RectRequester) obj3;
                ((OnPageOpenListener) rectRequester).listeners.add((DefaultBringIntoViewRequesterNode) obj2);
                // The matching ListenerDisposable kind 0 removes the same node when the effect
                // leaves composition, keeping adds and removes paired.
                return new ListenerDisposable(rectRequester, 0, (DefaultBringIntoViewRequesterNode) obj2);
            case 1:
                OrderViewModel orderViewModel = (OrderViewModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderViewModel, "target");
                // Starts the dispatch in the captured scope and returns kotlin.Unit at once, without
                // waiting for it to finish.
                CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) obj3, null, null, new DispatchHandler((Flags) obj2, orderViewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            case 2:
                OrderViewModel orderViewModel2 = (OrderViewModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderViewModel2, "it");
                // Pure construction: no side effect, just a Flags wrapping the target view model
                // with the captured DispatchTarget and callback.
                return new Flags(orderViewModel2, (DispatchTarget) obj3, (Function1) obj2);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ErrorReporter.INSTANCE.getClass();
                cloud.galvenor.mobile_sdk.utils.c_2 exceptionHandler = cloud.galvenor.mobile_sdk.utils.f_2.a;
                // The Throwable is only null-checked; what is passed on is the captured
                // OrderingView and String, wrapped in InAppLambda kind 4.
                InAppLambda inAppLambda = new InAppLambda((OrderingView) obj3, 4, (String) obj2);
                exceptionHandler.getClass();
                exceptionHandler.c(unit, inAppLambda);
                return unit;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AlertDialogFragment) obj, "it");
                kotlin.reflect.KProperty<Object>[] kPropertyArr = SplashFragment.$$delegatedProperties;
                SplashFragment splashFragment = (SplashFragment) obj3;
                splashFragment.getClass();
                // The dialog is only null-checked; the captured string becomes the dial URI, e.g.
                // "5550100" gives tel:5550100, so the dialer opens prefilled without placing a
                // call.
                splashFragment.startActivity(new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + ((String) obj2))));
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a Logger2 built from the captured MutableState and Owner as this
                // effect's result.
                return new Logger2((MutableState) obj3, (Owner) obj2, 0);
        }
    }
}
