/*
 * Keeps the settings store given at construction; no other behavior.
 */
package app.group.loading;

import app.settings.SettingsStore;

public final class GroupSync {

    public final SettingsStore source;

    public GroupSync(SettingsStore source) {
        this.source = source;
    }
}
