/*
 * Holds one Listener, which is passed through Checks.checkNotNull before it is stored. Listener
 * declares no methods.
 */
package app.analytics2;

import app.util.Checks;

public final class ListenerHolder {

    public final Listener listener;

    public ListenerHolder (Listener listener) {
        Checks.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {}
}
