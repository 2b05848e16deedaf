/*
 * Keeps the auth storage given at construction; no other behavior.
 */
package app.state.holders;

import app.session2.AuthStorage;

public final class IdentityHolder {

    public final AuthStorage source;

    public IdentityHolder(AuthStorage source) {
        this.source = source;
    }

}
