/*
 * Contract for tracking an activity's attachment, resumption and active state.
 */
package app.handlers;

import android.app.Activity;

public abstract interface ActivityCallbacks
{
	public boolean isActive();

	public void onActivityAttached(Activity activity);

	public void onActivityDetached();

	public void onActivityResumed(Activity activity);
}
