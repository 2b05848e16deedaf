/*
 * Exposes a one-element static int array of Android resource identifiers, shared by all callers.
 */
package app.resources;

public final class AppResources {
    public static final int[] resourceIds = {
        2130969718,
    };
}
