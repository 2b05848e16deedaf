/*
 * Connection callbacks that hold a client, a handler and the ClientSettings they were built with.
 * The constructor copies the scope set from the settings and takes the shared defaultFactory.
 * onConnected and onConnectionSuspended forward to the stored client, which must be assigned
 * before either fires. Failures go to connectionHandler, which must be a ConnectionFailureHandler
 * or the cast throws. Results arriving through p are wrapped in a ConnectionRunnable and posted to
 * the handler, so they run on the handler's thread, not the caller's.
 */
package api.client;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.GoogleApiClient;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionCallbacks extends Wa.d_2 implements GoogleApiClient.a_2, GoogleApiClient.b_2 {

    public static final Va.b_2 defaultFactory = Va.e_2.a;

    public final Set scopes;

    public final Context context;

    public final Handler handler;

    public final Va.b_2 factory;

    public final ClientSettings settings;

    public Va.f_2 client;

    public ApiClientMarker connectionHandler;

    public ConnectionCallbacks(Context context, Handler handler, ClientSettings settings) {
        super();
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        Set scopes = settings.b;
        this.scopes = scopes;
        this.factory = defaultFactory;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Va.f_2 client = this.client;
        client.p(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ConnectionFailureHandler connectionHandler = (ConnectionFailureHandler) this.connectionHandler;
        connectionHandler.handleFailure(result);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Va.f_2 client = this.client;
        client.g();
    }

    @Override
    public final void p(Wa.l_2 results) {
        ConnectionRunnable runnable = new ConnectionRunnable(this, 0, results);
        handler.post(runnable);
    }
}
