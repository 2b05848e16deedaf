/*
 * Connection callbacks for one manager. A connection starts authentication, whose result returns
 * through a ResultForwarder. A suspension is ignored, and a failure is decided under the manager's
 * lock.
 */
package api.client;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import auth.AuthClient;
import checks.Checks;
import services.RemoteClient;

public final class ManagerCallbacks implements RemoteClient.ConnectionListener, RemoteClient.FailureListener {

    public final OrderDetailsFragment manager;

    public ManagerCallbacks(OrderDetailsFragment manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Both the settings and the auth client must already be set when the connection succeeds.
        Checks.requireNonNull(manager.clientSettings);
        AuthClient serviceVersion = manager.authClient;
        Checks.requireNonNull(serviceVersion);
        serviceVersion.authenticate(new ResultForwarder(manager));
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        manager.lock.lock();
        try {
            // A retry happens only when retrying is set and result.h() is false. In that case the
            // manager resets and then proceeds, in that order; otherwise it fails with this
            // result.
            if (manager.retrying && !result.h()) {
                manager.reset();
                manager.proceed();
            } else {
                manager.fail(result);
            }
        } finally {
            manager.lock.unlock();
        }
    }
}
