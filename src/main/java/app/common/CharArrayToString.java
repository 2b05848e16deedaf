/*
 * Kotlin function object that turns a char array into a String; FlagEmoji's join uses the shared
 * INSTANCE, and a null argument throws.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayToString extends Lambda implements Function1 {
    public static final CharArrayToString INSTANCE = new CharArrayToString(1);

    @Override
    public final Object invoke(Object obj) {
        char[] cArr = (char[]) obj;
        Intrinsics.checkNotNull(cArr);
        return new String(cArr);
    }

    public CharArrayToString(int i) {
        super(i);
    }
}
