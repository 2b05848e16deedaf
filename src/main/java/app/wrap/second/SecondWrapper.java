/*
 * Holds an UpdateEventService passed at construction and exposes it as a public final field.
 */
package app.wrap.second;

import eventapi.UpdateEventService;

public final class SecondWrapper {

    public final UpdateEventService delegate;

    public SecondWrapper(UpdateEventService delegate) {
        this.delegate = delegate;
    }

}
