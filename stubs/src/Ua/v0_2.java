// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package Ua;

/** A background job holding its owner in c. */
public final class v0_2 {
    public Object c;
}
