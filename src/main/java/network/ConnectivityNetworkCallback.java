/*
 * Reports connectivity as CONNECTED or DISCONNECTED on an observer. The constructor posts the
 * current state once, based on the active network. After that, onAvailable and onLost post each
 * later change. Because the first post happens in the constructor, the observer gets a value
 * before the callback is ever registered.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import observers.Observer;

/**
 * Network callback that posts the connection state on a given state observer
 * whenever a network becomes available or is lost.
 */
public final class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Observer<InstallationException.ErrorReason> stateObserver;

    public ConnectivityNetworkCallback(Observer<InstallationException.ErrorReason> stateObserver, ConnectivityManager connectivityManager) {
        this.stateObserver = stateObserver;

        // Post the initial state from the currently active network.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // No active network means no connection, so DISCONNECTED is posted and the capability
        // check is skipped.
        if (activeNetwork == null) {
            stateObserver.post(InstallationException.ErrorReason.DISCONNECTED);
            return;
        }
        NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(activeNetwork);
        // An active network counts as connected only if its capabilities are known and include
        // internet access.
        if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            stateObserver.post(InstallationException.ErrorReason.CONNECTED);
        } else {
            stateObserver.post(InstallationException.ErrorReason.DISCONNECTED);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        stateObserver.post(InstallationException.ErrorReason.CONNECTED);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        stateObserver.post(InstallationException.ErrorReason.DISCONNECTED);
    }
}
