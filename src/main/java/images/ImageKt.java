/*
 * Forwards a painter-drawing call to one static method and adds nothing of its own.
 */
package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Bridge for foundation's Image(painter) under a made-up name, without its contentDescription (as x.g0_2.a). */
public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // All nine arguments, including the Compose changed and defaults flags, are passed on
        // unchanged and in the same order.
        x.g0_2.a(painter, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
