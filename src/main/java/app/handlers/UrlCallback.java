/*
 * Single-method callback that receives a URL string.
 */
package app.handlers;

public interface UrlCallback {
    void onUrl(String url);
}
