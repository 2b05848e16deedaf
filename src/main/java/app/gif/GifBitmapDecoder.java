package app.gif;

import android.graphics.Bitmap;

import engine.Resource;

import gifdecoder.GifDecoder;

import load.Options;
import load.ResourceDecoder;

import pool.BitmapPool;

import resource.BitmapResource;

/**
 * A {@link ResourceDecoder} that decodes the next frame of a {@link GifDecoder} into a {@link Bitmap}.
 */
public final class GifBitmapDecoder implements ResourceDecoder
{
    public final BitmapPool bitmapPool;

    /**
     * Creates a decoder that turns the next frame of a {@link GifDecoder} into a {@link Bitmap}.
     *
     * @param bitmapPool pool handed to the {@link BitmapResource} of each decoded frame
     */
    public GifBitmapDecoder(BitmapPool bitmapPool)
    {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options)
    {
        // Each call advances the decoder by one frame. Width, height and options are ignored.
        Bitmap bitmap = ((GifDecoder) source).getNextFrame();
        return BitmapResource.obtain(bitmapPool, bitmap);
    }

    @Override
    public boolean handles(Object unused, Options options)
    {
        // Accepts every source, so callers must pass only GifDecoder instances or the cast in
        // decode fails.
        return true;
    }
}
