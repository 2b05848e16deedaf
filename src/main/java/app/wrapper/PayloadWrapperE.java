/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperE {
    public final ConfigSource payload;

    public PayloadWrapperE(ConfigSource payload) {
        this.payload = payload;
    }
}
