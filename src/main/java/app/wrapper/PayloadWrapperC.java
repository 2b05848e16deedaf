/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperC {
    public final ConfigSource payload;

    public PayloadWrapperC(ConfigSource payload) {
        this.payload = payload;
    }
}
