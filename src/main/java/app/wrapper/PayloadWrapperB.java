/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperB {
    public final ConfigSource payload;

    public PayloadWrapperB(ConfigSource payload) {
        this.payload = payload;
    }
}
