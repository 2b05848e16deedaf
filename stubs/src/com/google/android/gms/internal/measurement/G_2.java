// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package com.google.android.gms.internal.measurement;

/** Stores a measurement value (b) and hands back the attribute map it went into. */
public interface G_2 {
    V6.V_2 b(o_2 value);
}
