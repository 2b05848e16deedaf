package app.decode;

public interface ByteArrayDecoder {
    /**
     * Decodes the bytes; the continuation's type says a String result is expected.
     */
    Object decode(byte[] bytes, kotlin.coroutines.Continuation<? super String> continuation);
}
