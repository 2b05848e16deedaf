/*
 * As a Callable, fetches a token and stores it on both ApiConfig and the shared AuthState, then
 * notifies ApiConfig.
 */
package network;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SaveTask implements Callable {
    public final ApiConfig owner;
    public final AuthSession mode;
    public final String value;

    public SaveTask(ApiConfig owner, AuthSession conn, String value) {
        this.owner = owner;
        this.mode = conn;
        this.value = value;
    }
    @Override
    public final Object call() throws IOException {
        // The mode decides which argument of the token request receives the value.
        switch (mode) {
            case DEFAULT:
                // DEFAULT passes value as the second argument of the request, and CUSTOM passes it
                // as the last, leaving the other one null.
                owner.token = owner.requestToken(owner.tokenUrl, value, owner.clientId, owner.clientKey, null);
            break;
            case CUSTOM:
                owner.token = owner.requestToken(owner.tokenUrl, null, owner.clientId, owner.clientKey, value);
        }

        // Copying the token here means code that reads AuthState picks up the new token.
        owner.authState.authToken = owner.token;

        owner.onTokenUpdated();

        return owner.token;
    }
}
