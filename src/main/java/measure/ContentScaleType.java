/*
 * Exposes two ContentScale values as static fields of Companion, read once when Companion is first
 * loaded.
 */
package measure;

import androidx.compose.ui.layout.ContentScale;

/** Bridge for ContentScale.Companion under a made-up name. */
public final class ContentScaleType {
    private ContentScaleType() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Crop fills the bounds and cuts off overflow; Fit keeps the whole content inside them.
         */
        public static final ContentScale Crop = ContentScale.Companion.getCrop();
        public static final ContentScale Fit = ContentScale.Companion.getFit();
    }
}
