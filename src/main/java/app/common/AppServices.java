/*
 * Holds one process-wide static SessionState, null until some caller assigns it.
 */
package app.common;

import app.network.headers.SessionState;

public final class AppServices {
    public static SessionState analytics;
}
