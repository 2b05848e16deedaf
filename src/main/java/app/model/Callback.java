/*
 * Single notification with no parameters and no result.
 */
package app.model;

public interface Callback {
    void onExecuted();
}
