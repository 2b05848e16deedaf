package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import engine.Resource;

import load.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ResourceDecoder} that reads GIF data from an {@link InputStream} into memory and passes it
 * on as a {@link ByteBuffer}.
 */
public final class StreamGifDecoder implements ResourceDecoder
{
    private static final String TAG = "StreamGifDecoder";
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    /**
     * @param parsers    the {@link ImageHeaderParser}s used to detect the image type.
     * @param gifDecoder Decodes {@link ByteBuffer}s into {@link GifDrawable}s.
     * @param arrayPool  A pool for reading and returning buffers to.
     */
    public StreamGifDecoder(ArrayList<ImageHeaderParser> parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool)
    {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException
    {
        // The whole stream is read into memory in 16384-byte chunks before decoding, so memory use
        // grows with the GIF size.
        InputStream is = (InputStream) source;
        byte[] bytes = null;
        int bytesReaded = 0,
                bytesToRead = 1024 * 16;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytesToRead);
        try
        {
            byte[] buffer = new byte[bytesToRead];
            while ((bytesReaded = is.read(buffer)) != -1)
            {
                baos.write(buffer, 0, bytesReaded);
            }
            baos.flush();
            bytes = baos.toByteArray();
        } catch (IOException ex)
        {
            // A read error is logged and the method returns null instead of throwing. Any bytes
            // already read are discarded.
            if (Log.isLoggable(TAG, Log.WARN))
            {
                Log.w(TAG, "Error reading data from stream", ex);
            }
        }

        // ByteBuffer.wrap shares the array rather than copying it.
        return bytes == null ? null : gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException
    {
        // The source is handled only when animation is not disabled and the header parsers detect
        // a GIF.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(parsers, (InputStream) source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
