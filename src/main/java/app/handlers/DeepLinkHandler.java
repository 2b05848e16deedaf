/*
 * Opens a deep link or a URL, each returning whether it succeeded.
 */
package app.handlers;

public interface DeepLinkHandler {
    boolean openDeepLink(String deepLink);

    boolean openUrl(String url);
}
