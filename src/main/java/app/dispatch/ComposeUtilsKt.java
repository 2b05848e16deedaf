package app.dispatch;

import androidx.compose.runtime.Composer;

/**
 * Bridge for the outline that closes a layout block (as H.u1_2.t: four ends, true ending the
 * node), under the names these files call it by (the name also stands for other helpers).
 */
public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    public static void endGroups(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        H.u1_2.t(composer, a, b, c, d);
    }

    public static void endNode(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        H.u1_2.t(composer, a, b, c, d);
    }

    public static void endComposable(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        H.u1_2.t(composer, a, b, c, d);
    }

    /** The end of a data class's toString under a name these files call it by: the last value, then the closing character. */
    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same end of a toString under the name the order details state calls it by. */
    public static String appendEnd(StringBuilder builder, String value, char end) {
        return finish(builder, value, end);
    }
}
