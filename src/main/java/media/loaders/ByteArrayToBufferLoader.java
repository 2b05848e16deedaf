package media.loaders;

import app.request.LoadContext;

import java.nio.ByteBuffer;

/**
 * Loads a {@link java.nio.ByteBuffer} for a given byte[].
 */
public final class ByteArrayToBufferLoader implements ModelLoader<byte[], ByteBuffer> {

    @Override
    public final ByteBuffer convert(byte[] model, LoadContext context) {
        // The buffer is backed by model itself, so later writes to the array show through.
        ByteBuffer buffer = ByteBuffer.wrap(model);
        return buffer;
    }

}
