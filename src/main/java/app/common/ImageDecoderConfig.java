/*
 * Sets a fixed allocator value on the given ImageDecoder.
 */
package app.common;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfig {
    public static void configureDecoder(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }
}
