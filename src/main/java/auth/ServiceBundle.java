/*
 * Pairs an AuthApi client with a Store in one object; both public final fields are set once in the
 * constructor.
 */
package auth;

import app.auth.AuthApi;

import storage.Store;

import org.jetbrains.annotations.NotNull;

public final class ServiceBundle {

    @NotNull
    public final AuthApi client;

    @NotNull
    public final Store store;

    public ServiceBundle(@NotNull AuthApi client,
                         @NotNull Store store) {
        this.client = client;
        this.store = store;
    }
}
