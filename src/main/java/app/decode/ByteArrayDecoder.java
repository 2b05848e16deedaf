package app.decode;

import coroutines.context.Continuation;

public interface ByteArrayDecoder {
    /**
     * Decodes the bytes; the continuation's type says a String result is expected.
     */
    Object decode(byte[] bytes, Continuation<? super String> continuation);
}
