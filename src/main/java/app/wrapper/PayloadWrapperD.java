/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperD {
    public final ConfigSource payload;

    public PayloadWrapperD(ConfigSource payload) {
        this.payload = payload;
    }
}
