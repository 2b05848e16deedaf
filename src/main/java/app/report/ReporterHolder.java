/*
 * Supplies one fixed Reporter and rejects null at construction, so getReporter returns the same
 * non-null instance on every call.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

public final class ReporterHolder implements ReporterProvider {
    public final Reporter reporter;

    public ReporterHolder(Reporter reporter) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
    }

    public final Reporter getReporter() {
        return this.reporter;
    }
}
