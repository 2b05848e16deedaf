package app.gif;

import load.DecodeFormat;
import load.Option;

/**
 * Options for GIF decoding.
 */
public final class GifOptions
{
    /**
     * When {@code true}, {@link StreamGifDecoder} does not handle the source.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory(
                    false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    /**
     * The preferred {@link DecodeFormat} for GIF frames.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
}
