/*
 * Contract for following an activity through attach, pause, resume and stop, with readable state,
 * clear and reset.
 */
package app.handlers;

import android.app.Activity;

import xf.H0_2;

public interface ActivityLifecycleHandler {
    void attachActivity(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    H0_2 getState();

    void clear();

    void reset();
}
