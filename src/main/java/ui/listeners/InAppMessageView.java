/*
 * The contract of an in-app message view: its typed state, dismissal, an active check, and a
 * delegate setter.
 */
package ui.listeners;

import app.handlers.ConnectionHolder;
import app.model.InAppMessage;
import app.model.InAppMessageState;

public interface InAppMessageView<T extends InAppMessage>{

    InAppMessageState<T> getState ();

    void dismiss ();

    boolean isActive ();

    void setDelegate (ConnectionHolder.Request request);
}
