/*
 * Wraps one ConfigSource in a final field set by the constructor.
 */
package app.wrapper;

import app.remote.ConfigSource;

public final class PayloadWrapperF {
    public final ConfigSource payload;

    public PayloadWrapperF(ConfigSource payload) {
        this.payload = payload;
    }
}
