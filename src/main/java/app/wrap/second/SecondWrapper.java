package app.wrap.second;

import app.service.UpdateEventService;

public final class SecondWrapper {

    public final UpdateEventService delegate;

    /**
     * Stores the delegate as given; the field is final and never reassigned.
     */
    public SecondWrapper(UpdateEventService delegate) {
        this.delegate = delegate;
    }

}
