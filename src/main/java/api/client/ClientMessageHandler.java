/*
 * Dispatches messages arriving on the given looper to the owning ClientImpl. Message 1 resumes the
 * client if it is resuming, message 2 reconnects it, and any other id is logged as a warning and
 * dropped.
 */
package api.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class ClientMessageHandler extends Ma.h_2 {
    public final ClientImpl client;

    public ClientMessageHandler(ClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        ClientImpl client = this.client;
        if (what != 1) {
            if (what != 2) {
                Log.w("GoogleApiClientImpl", "Unknown message id: " + what);
                return;
            } else {
                ClientImpl.reconnect(client);
                return;
            }
        }
        // The resuming check and the resume run under the same lock, so the state cannot change
        // between them.
        Lock lock = client.lock;
        lock.lock();
        try {
            if (client.isResuming()) {
                client.resume();
            }
        } finally {
            lock.unlock();
        }
    }
}
