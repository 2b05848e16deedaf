package api.client;

import android.os.RemoteException;

/**
 * Call of type 3 that runs the item's remote call, then records the registration on the
 * connection.
 */
public final class CallbackTask extends RetryingCall {

	public final Registration wrapper;

	public CallbackTask(Registration wrapper, Ya.i_2 listener) {
		super(3, listener);
		this.wrapper = wrapper;
	}

	@Override
	public final boolean hasFeature(ApiConnection client) {
		return wrapper.item.featureRequired;
	}

	@Override
	public final ya.c_2[] getFeatures(ApiConnection client) {
		return wrapper.item.features;
	}

	@Override
	public final void execute(ApiConnection client) throws RemoteException {
		final CartRVItem item = wrapper.item;
		final za.a_2.e_2 apiClient = client.client;
		final Ya.i_2 taskCompletionSource = this.listener;
		((RegisteringCartRVItem) item).delegate.remoteCall.run(apiClient, taskCompletionSource);
		final CartProductRVItem.Key key = wrapper.item.product.key;
		// An item without a key still runs but is not stored in listeners.
		if (key != null) {
			client.listeners.put(key, wrapper);
		}
	}

	@Override
	public final void onCancel(PendingResultRegistry client, boolean sent) {

	}
}
