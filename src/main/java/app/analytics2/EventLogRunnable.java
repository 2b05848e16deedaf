/*
 * Logs one event for a given app when run. The factory builds the event from the stored name and
 * params with origin "auto", and the app data manager then records it under the app id.
 */
package app.analytics2;

import android.os.Bundle;

import api.client.ClientWrapper;
import app.util.Checks;

public final class EventLogRunnable implements Runnable {
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final ClientWrapper wrapper;

    public EventLogRunnable(final ClientWrapper wrapper, final String appId, final String eventName, final Bundle params) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        final ClientWrapper wrapper = this.wrapper;
        final EventFactory factory = ((AppDataManager) wrapper.target).eventFactory();
        final AppDataManager appDataManager = (AppDataManager) wrapper.target;
        // The timestamp comes straight from System.currentTimeMillis. The clock object is only
        // dereferenced, which throws if it is null.
        appDataManager.clock().getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final AnalyticsEvent event = factory.createEvent(this.eventName, this.params, "auto", currentTimeMillis, false);
        Checks.checkNotNull(event);
        appDataManager.logEvent(event, this.appId);
    }
}
