/*
 * Receives in-app message actions, with a redirect URL and payload, and dismissals, each keyed by
 * message id.
 */
package app.handlers;

public interface InAppCallback {
    void onAction(String id, String redirectUrl, String payload);
    void onDismiss(String id);
}
