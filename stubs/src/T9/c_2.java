// Stand-in for an SDK internal no registry serves, kept under the obfuscated name app/language/ServiceProvider (a merged class) names it by; only the members it calls.
package T9;

/** A holder of the crash controller, in c. */
public final class c_2 {
    public Object c;
}
