/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperG {
    public final ConfigSource payload;

    public PayloadWrapperG(ConfigSource payload) {
        this.payload = payload;
    }
}
