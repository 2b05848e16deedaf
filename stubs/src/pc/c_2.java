// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package pc;

/** Crash reporting settings, as the start-up continuation receives them. */
public final class c_2 {
}
