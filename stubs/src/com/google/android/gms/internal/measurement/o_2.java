// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package com.google.android.gms.internal.measurement;

/** A measurement value. */
public class o_2 {
}
