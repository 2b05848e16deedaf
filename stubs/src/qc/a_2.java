// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package qc;

/** The fallback trimming strategy (Crashlytics' middle-out): keeps the first and last 512 frames of a longer trace. */
public final class a_2 implements b_2 {
    @Override
    public StackTraceElement[] a(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
