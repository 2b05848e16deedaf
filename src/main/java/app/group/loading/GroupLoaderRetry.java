/*
 * Keeps the settings store passed to its constructor; adds no behavior.
 */
package app.group.loading;

import app.settings.SettingsStore;

public final class GroupLoaderRetry {

    public final SettingsStore source;

    public GroupLoaderRetry(SettingsStore source) {
        this.source = source;
    }

}
