package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import observers.Observer;

/**
 * Receives connectivity broadcasts and posts the resulting connection state on a given state observer.
 */
public final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    public final Observer<InstallationException.ErrorReason> stateObserver;

    public ConnectivityBroadcastReceiver(Observer<InstallationException.ErrorReason> stateObserver) {
        this.stateObserver = stateObserver;
    }

    /**
     * A missing noConnectivity extra counts as connected, so every broadcast posts exactly one
     * state, either CONNECTED or DISCONNECTED.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // This method is called when the BroadcastReceiver is receiving an Intent broadcast.
        if (intent.getBooleanExtra("noConnectivity", false)) stateObserver.post(InstallationException.ErrorReason.DISCONNECTED);
        else stateObserver.post(InstallationException.ErrorReason.CONNECTED);
    }
}
