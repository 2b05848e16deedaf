/*
 * Posts an authentication result to the manager's coordinator handler as message 1, carrying an
 * AuthResultTask, so the handler processes it rather than the caller.
 */
package api.client;

import java.lang.ref.WeakReference;

import authflow.AuthCallback;
import authflow.AuthResponse;

public final class ResultForwarder extends AuthCallback {
    /**
     * Weak, so a pending callback does not keep the manager alive.
     */
    public final WeakReference<OrderDetailsFragment> managerRef;

    public ResultForwarder(OrderDetailsFragment manager) {
        managerRef = new WeakReference<OrderDetailsFragment>(manager);
    }

    @Override
    public final void onResult(AuthResponse result) {
        OrderDetailsFragment manager = managerRef.get();
        // Once the manager has been collected, the result is dropped.
        if (manager == null) {
            return;
        }
        manager.coordinator.handler.sendMessage(manager.coordinator.handler.obtainMessage(1, new AuthResultTask(manager, manager, result)));
    }
}
