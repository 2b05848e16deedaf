/*
 * Keeps the settings store given at construction; no other behavior.
 */
package app.group.loading;

import app.settings.SettingsStore;

public final class GroupStore {

    public final SettingsStore source;

    public GroupStore(SettingsStore source) {
        this.source = source;
    }
}
