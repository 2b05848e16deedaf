package app.codec;

import kotlin.coroutines.Continuation;

/**
 * Turns a byte array into a String, which is delivered through the continuation.
 */
public interface BytesToStringConverter {
    Object convert(byte[] bytes, Continuation<? super String> continuation);
}
