/*
 * Task that ClientConnectionListener.enqueue posts after a DeadObjectException. Running it reports
 * connection loss to the owner with cause 1.
 */
package api.client;

public final class ReconnectRunnable extends ListenerTask {

	public final ClientConnectionListener owner;

	public ReconnectRunnable(ClientConnectionListener owner, SheetItemsContent client) {
		super(client);
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.onConnectionLost(1);
	}
}
