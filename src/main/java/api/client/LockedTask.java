/*
 * Runs a subclass's execute step under the manager's lock. An interrupted thread skips it, and the
 * interrupt flag is cleared. The lock is released on every path.
 */
package api.client;

public abstract class LockedTask implements Runnable {

    public final OrderDetailsFragment manager;

    public LockedTask(OrderDetailsFragment manager) {
        this.manager = manager;
    }

    public abstract void execute();

    /**
     * Run a task for this manager while holding the lock.
     */
    @Override
    public final void run() {
        manager.lock.lock();
        try {
            if (Thread.interrupted()) {
                return;
            }
            execute();
        } catch (RuntimeException ex) {
            // Runtime failures are posted to the handler as message 2 instead of being thrown.
            manager.coordinator.handler.sendMessage(manager.coordinator.handler.obtainMessage(2, ex));
        } finally {
            manager.lock.unlock();
        }
    }
}
