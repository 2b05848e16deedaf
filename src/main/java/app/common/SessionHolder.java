/*
 * Holds one static String, uniqueId, which is null until assigned.
 */
package app.common;

public final class SessionHolder {
    public static String uniqueId;
}
