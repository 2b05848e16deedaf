/*
 * A GoogleApiClient whose a and b overrides both throw UnsupportedOperationException carrying the
 * stored message, so any call to either fails at once.
 */
package api.client;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionlessClient extends GoogleApiClient {

	public final String message;

	public ConnectionlessClient() {
		super();
		this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
	}

	@Override
	public final void a() {
		throw new UnsupportedOperationException(message);
	}
	@Override
	public final void b() {
		throw new UnsupportedOperationException(message);
	}
}
