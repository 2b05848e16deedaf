package app.codec;

import Ud.d_2;

/**
 * Turns a byte array into a String, which is delivered through the continuation.
 */
public interface BytesToStringConverter {
    Object convert(byte[] bytes, d_2<? super String> continuation);
}
