package app.model3;

import app.delegate.Delegate;

public final class ResultWrapper {

    public final Delegate delegate;

    /**
     * Stored as given, with no null check.
     */
    public ResultWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
