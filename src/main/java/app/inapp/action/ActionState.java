/*
 * Mutable holder for one request; ActionInvoker only null-checks the holder.
 */
package app.inapp.action;

import app.handlers.BaseRequest;

public final class ActionState {
    public BaseRequest handler;
}
