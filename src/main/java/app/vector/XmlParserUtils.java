/*
 * Advances an XmlResourceParser to the first start tag and fails if the document ends first,
 * rethrowing every failure unchecked.
 */
package app.vector;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {

    public static void skipToStartTag(XmlResourceParser xmlResourceParser) {
        try {
            int next;
            // 2 is START_TAG, 1 is END_DOCUMENT
            do {
                next = xmlResourceParser.next();
                if (next == 2) {
                    return;
                }
            } while (next != 1);
            // Reaching the end of the document without any start tag is reported as a parse error.
            throw new XmlPullParserException("No start tag found");
        } catch (Throwable throwable) {
            // Parse errors, I/O errors and the exception above all leave unchecked through
            // sneakyThrow, so callers need no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
