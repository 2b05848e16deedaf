/*
 * Tries to open a deep link with a VIEW intent and returns true when an activity was started, or
 * false when none resolves. It takes the context from the DeepLinkOpener that created it and
 * catches no exceptions itself; DeepLinkOpener runs it with OnErrorFalse.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

public final class OpenDeepLinkAction extends Lambda implements Function0 {
    public final String deepLink;
    public final DeepLinkOpener opener;

    public OpenDeepLinkAction(String str, DeepLinkOpener deepLinkOpener) {
        super(0);
        this.deepLink = str;
        this.opener = deepLinkOpener;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.deepLink));
        intent.addFlags(268435456);
        // Only links that some activity can handle are attempted; otherwise the result is false
        // and nothing is started.
        if (intent.resolveActivity(this.opener.context.getPackageManager()) != null) {
            Context context = this.opener.context;
            // Resolves a second time to read the target's exported flag.
            ActivityInfo activityInfoResolveActivityInfo = intent.resolveActivityInfo(context.getPackageManager(), 131072);
            // A non-exported activity can only be started from this app's own package
            if (activityInfoResolveActivityInfo != null && !activityInfoResolveActivityInfo.exported) {
                intent.setPackage(context.getPackageName());
            }
            context.startActivity(intent);
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
