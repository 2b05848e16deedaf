/*
 * Adapts one remote client's connection callbacks to a ConnectionFailureListener. Each of the
 * three callbacks checks that a delegate is attached and then forwards to it. The delegate field
 * is assigned from outside after construction and must be set before the client connects, or the
 * first callback fails the null check.
 */
package api.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import checks.Checks;
import services.RemoteApi;
import services.RemoteClient;

public final class ConnectionCallbacksProxy implements RemoteClient.ConnectionListener, RemoteClient.FailureListener {
    public final boolean retryOnFailure;
    public final RemoteApi client;
    public ConnectionFailureListener delegate;

    public ConnectionCallbacksProxy(RemoteApi client, boolean retryOnFailure) {
        this.client = client;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void onConnected(Bundle extras) {
        Checks.checkNotNull(delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        delegate.onConnected(extras);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Checks.checkNotNull(delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        // Failures also carry this proxy's client and retry flag, so the delegate can tell which
        // API failed and whether a retry was requested.
        delegate.onConnectionFailure(result, client, retryOnFailure);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Checks.checkNotNull(delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        delegate.onConnectionSuspended(cause);
    }
}
