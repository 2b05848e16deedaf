/*
 * Keyer for Uri values that uses the URI text, adding a uiMode suffix for android.resource URIs so
 * that their keys vary with configuration.
 */
package obberex;

import coil.request.Options;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriKeyer implements Keyer {
    @Override
    public final String key(Object obj, Options loadContext) {
        String str;
        Uri uri = (Uri) obj;
        // A null scheme fails this comparison and takes the plain branch.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            // The configuration comes from loadContext.a's resources; for example, a uiMode of 33
            // masks to 32, giving a key that ends in -32.
            Configuration configuration = loadContext.a.getResources().getConfiguration();
            Bitmap.Config[] configs = y3.c_2.a;
            // Resource URIs are keyed with the night-mode bits of uiMode.
            str = uriString + '-' + (configuration.uiMode & 48);
        } else {
            str = uri.toString();
        }
        return str;
    }
}
