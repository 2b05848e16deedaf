/*
 * Runs a registration's remote call on a connected client and completes the inherited listener,
 * passing 3 to RetryingCall. Feature checks read the wrapped item. After the call, an item whose
 * product carries a key is stored in the client's listener map under that key.
 */
package api.client;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

public final class CallbackTask extends RetryingCall {

	public final Registration wrapper;

	public CallbackTask(Registration wrapper, TaskCompletionSource listener) {
		super(3, listener);
		this.wrapper = wrapper;
	}

	@Override
	public final boolean hasFeature(ApiConnection client) {
		return wrapper.item.featureRequired;
	}

	@Override
	public final Feature[] getFeatures(ApiConnection client) {
		return wrapper.item.features;
	}

	@Override
	public final void execute(ApiConnection client) throws RemoteException {
		final CartRVItem item = wrapper.item;
		final Api.e_2 apiClient = client.client;
		final TaskCompletionSource taskCompletionSource = this.listener;
		((RegisteringCartRVItem) item).delegate.remoteCall.run(apiClient, taskCompletionSource);
		final CartProductRVItem.Key key = wrapper.item.product.key;
		// An item without a key is run but never recorded in the listener map.
		if (key != null) {
			client.listeners.put(key, wrapper);
		}
	}

	@Override
	public final void onCancel(PendingResultRegistry client, boolean sent) {

	}
}
