/*
 * Single accessor through which callers obtain a Reporter.
 */
package app.report;

public interface ReporterProvider {
    Reporter getReporter();
}
