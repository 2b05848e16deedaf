/*
 * Wraps a ByteBuffer so it can be rewound. a() resets the position to 0 and returns the same
 * buffer, b() does nothing, and the nested a_3 casts each object it is given to ByteBuffer and
 * wraps it.
 */
package L3;

import com.bumptech.glide.load.data.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class a_2 implements e_2 {
    public final ByteBuffer a;

    @Override
    public final void b() {
    }

    public a_2(ByteBuffer buffer) {
        this.a = buffer;
    }

    @Override
    public final Object a() {
        ((Buffer) this.a).position(0);
        return this.a;
    }

    public static final class a_3 implements e_2.a_2 {
        @Override
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public final e_2 b(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new a_2(byteBuffer);
        }
    }
}
