/*
 * Shared auth holder: a Gson instance, a store, and a token that stays null until SaveTask sets
 * it.
 */
package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AuthState {
    public final Gson gson = new GsonBuilder().create();
    public final CartProductRVItem store;
    public String authToken = null;

    public AuthState(CartProductRVItem store) {
        this.store = store;
    }
}
