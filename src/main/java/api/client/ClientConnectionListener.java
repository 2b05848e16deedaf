/*
 * Connection-state listener for a SheetActionHandler that forwards queued API method calls.
 * onConnected, onConnectionSuspended, onConnectionFailed and onSignIn do nothing. enqueue adds the
 * call to the manager's result tracker and runs it, or fails it with a Status of code 17. A
 * DeadObjectException during the run is reported on the call, then rethrown to the outer catch.
 * That catch posts a ReconnectRunnable to the handler with message code 1. The runnable later
 * calls onConnectionLost(1), which calls the handler's resetState and then its callbacks'
 * onSuspended with the cause.
 */
package api.client;

import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Api;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class ClientConnectionListener implements SheetItemsContent {

	public final SheetActionHandler client;

	public ClientConnectionListener(SheetActionHandler client) {
		this.client = client;
	}

	@Override
	public final void onConnected(Bundle connectionHint) {}

	@Override
	public final void onConnectionSuspended() {}

	@Override
	public final void onConnectionFailed(
			ConnectionResult result,
			Api api,
			boolean sent) {}

	@Override
	public final void onConnectionLost(int cause) {
		final SheetActionHandler client = this.client;

		client.resetState();
		client.callbacks.onSuspended(cause);
	}

	@Override
	public final void onSignIn() {
	}

	/**
	 * Returns true on every call, after calling resetState. The getClass call throws
	 * NullPointerException if the manager is null.
	 */
	@Override
	public final boolean requiresSignIn() {
		final SheetActionHandler client = this.client;
		client.manager.getClass();
		client.resetState();
		return true;
	}

	@Override
	public final ApiMethodImpl enqueue(ApiMethodImpl apiMethodImpl) {
		final SheetActionHandler client = this.client;

		try {
			final ResultTracker tracker = client.manager.resultTracker;
			tracker.results.add(apiMethodImpl);
			apiMethodImpl.e.set(tracker.releaseCallback);

			final Api.e_2 apiClient = (Api.e_2) client.manager.clients.get(null);

			Preconditions.i(apiClient, "Appropriate Api was not requested.");

			final boolean ready = apiClient.x();
			// A client that reports ready runs the call. So does a client with no connection
			// result stored under the null key. For example, a client that is not ready and has an
			// entry under null takes the else branch and fails the call.
			if ((ready) || (!client.connectionResults.containsKey(null))) {
				try {
					apiMethodImpl.j();
				} catch (DeadObjectException exception) {
					apiMethodImpl.k(
							new Status(
									8,
									exception.getLocalizedMessage(),
									null
							)
					);

					// Rethrown so the outer catch schedules the reconnect. Any other
					// RemoteException only fails the call and returns it.
					throw exception;
				} catch (RemoteException exception2) {
					apiMethodImpl.k(
							new Status(
									8,
									exception2.getLocalizedMessage(),
									null
							)
					);
				}
			} else {
				apiMethodImpl.k(
						new Status(17, null)
				);
			}
		} catch (DeadObjectException exception) {
			final ReconnectRunnable runnable = new ReconnectRunnable(this, this);
			final Handler handler = client.handler;
			final Message message = handler.obtainMessage(1, runnable);
			client.handler.sendMessage(message);
		}

		return apiMethodImpl;
	}
}
