/*
 * Wraps a single AuthApi, set once in the constructor and publicly readable.
 */
package auth;

import app.auth.AuthApi;

import org.jetbrains.annotations.NotNull;

public final class ApiHolder {

    @NotNull
    public final AuthApi client;

    public ApiHolder(@NotNull AuthApi client) {
        this.client = client;
    }
}
