package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Bridge for an image from a URL under a made-up name: hands on to the AsyncImage bridge
 * (com.google.gson.internal.b_2) with the placeholder, content scale, alpha and colour filter.
 */
public final class RemoteImages {
    private RemoteImages() {
    }

    public static void show(String url, Modifier modifier, Painter placeholder, Object error, Object fallback,
            Object onLoading, Object onSuccess, Object onError, Object alignment, ContentScale contentScale,
            float alpha, Object colorFilter, int filterQuality, Composer composer, int changed, int changed1) {
        com.google.gson.internal.b_2.a(url, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter,
                filterQuality, composer, changed);
    }
}
