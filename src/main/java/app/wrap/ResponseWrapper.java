/*
 * Response-side counterpart that keeps a single Titled payload, assigned once and never replaced.
 */
package app.wrap;

import app.titled.Titled;

public final class ResponseWrapper {
    public final Titled payload;

    public ResponseWrapper(Titled payload) {
        this.payload = payload;
    }
}
