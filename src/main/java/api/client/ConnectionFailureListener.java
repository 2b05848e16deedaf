package api.client;

import com.google.android.gms.common.ConnectionResult;

import services.RemoteApi;
import services.RemoteClient;

/**
 * Extends the connection listener so one delegate receives connect, suspend and failure events.
 */
public interface ConnectionFailureListener extends RemoteClient.ConnectionListener  {

    /**
     * Reports a failed connection attempt for the given API.
     */
    void onConnectionFailure(ConnectionResult result, RemoteApi client, boolean retryOnFailure);
}
