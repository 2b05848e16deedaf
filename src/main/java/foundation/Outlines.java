package foundation;

import strings.StringBuilders;

/** toString helpers of the banners' UI states; they hand on to strings.StringBuilders. */
public final class Outlines {
    private Outlines() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return StringBuilders.appendAndClose(sb, value, end);
    }

    public static String appendFlagWithSuffix(StringBuilder sb, boolean value, char end) {
        return StringBuilders.finishBoolean(sb, value, end);
    }
}
