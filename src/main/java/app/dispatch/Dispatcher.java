package app.dispatch;

/** The end of a data class's toString under a name the review's states call it by (ComposeUtilsKt.finish). */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return ComposeUtilsKt.finish(builder, value, end);
    }
}
