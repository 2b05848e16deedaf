/*
 * Opens links through the platform VIEW intent. Deep links go through OpenDeepLinkAction with
 * OnErrorFalse as the fallback, while plain URLs are first checked by the callback interactor.
 * Activities are started from the kept Application context.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DeepLinkOpener implements DeepLinkHandler {
    public final H2.a_2 callbackInteractor;
    public final Context context;

    public DeepLinkOpener(H2.a_2 callbackInteractor, Application context) {
        Intrinsics.checkNotNullParameter(callbackInteractor, "callbackInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.callbackInteractor = callbackInteractor;
        this.context = context;
    }

    // Any failure while opening yields false
    @Override
    public final boolean openDeepLink(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        // OnErrorFalse maps any Throwable to false, and booleanValue unwraps the Boolean result.
        return cloud.galvenor.mobile_sdk.utils.f_2.a.b(new OpenDeepLinkAction(deepLink, this), OnErrorFalse.INSTANCE).booleanValue();
    }

    @Override
    public final boolean openUrl(String url) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(url, "url");
        // Stays false unless the activity is actually started; an exception from parsing,
        // resolving or startActivity also leaves it false.
        boolean z = false;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268435456);
            // Both checks must pass: the interactor has to accept the URL, and some installed
            // activity has to resolve the intent.
            if (this.callbackInteractor.isValidUrl(url) && intent.resolveActivity(context.getPackageManager()) != null) { // was == null: opened only links nothing can open
                context.startActivity(intent);
                z = true;
            }
        } catch (Exception e) {
        }
        return z;
    }
}
