/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperA {
    public final ConfigSource payload;

    public PayloadWrapperA(ConfigSource payload) {
        this.payload = payload;
    }
}
