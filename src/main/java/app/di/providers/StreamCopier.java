package app.di.providers;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Copies a stream into another (kotlin.io's copyTo, under the name the review's send step calls it by). */
public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
