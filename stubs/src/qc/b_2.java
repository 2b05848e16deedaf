// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package qc;

/** A stack trace trimming strategy (Crashlytics): a trims a trace. */
public interface b_2 {
    StackTraceElement[] a(StackTraceElement[] elements);
}
