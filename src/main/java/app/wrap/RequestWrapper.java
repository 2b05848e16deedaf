/*
 * Holds one Titled payload for a request, in a final field fixed at construction.
 */
package app.wrap;

import app.titled.Titled;

public final class RequestWrapper {
    public final Titled payload;

    public RequestWrapper(Titled payload) {
        this.payload = payload;
    }
}
