/*
 * Keeps one AuthApi client in a public final field assigned only at construction.
 */
package auth;

import app.auth.AuthApi;

import org.jetbrains.annotations.NotNull;

public final class ClientHolder {

    @NotNull
    public final AuthApi client;

    public ClientHolder(@NotNull AuthApi client) {
        this.client = client;
    }
}
