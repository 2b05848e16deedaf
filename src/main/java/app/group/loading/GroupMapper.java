/*
 * Keeps the settings store given at construction; no other behavior.
 */
package app.group.loading;

import app.settings.SettingsStore;

public final class GroupMapper {

    public final SettingsStore source;

    public GroupMapper(SettingsStore source) {
        this.source = source;
    }
}
