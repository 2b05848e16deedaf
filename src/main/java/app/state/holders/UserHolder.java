/*
 * Keeps the auth storage given at construction; no other behavior.
 */
package app.state.holders;

import app.session2.AuthStorage;

public final class UserHolder {

    public final AuthStorage source;

    public UserHolder(AuthStorage source) {
        this.source = source;
    }

}
