/*
 * Drives in-app messages across activity lifecycle events, reports whether one is active, and
 * tries showing one for an event.
 */
package app.handlers;

import android.app.Activity;

public interface InAppMessageManager {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void reset();

    boolean isInAppActive();

    void tryShowInApp(L2.q_2 event, MessageSendCallback onInAppClick, InAppShownTracker onInAppShown);
}
