/*
 * Contract that resolves an action request into an InAppActionResult.
 */
package app.inapp.action;

import app.handlers.RequestHolder.ActionRequest;

public interface ActionHandler {
    InAppActionResult resolve(ActionRequest actionRequest);
}
