/*
 * Keeps the settings store given at construction; no other behavior.
 */
package app.group.loading;

import app.settings.SettingsStore;

public final class GroupCache {

    public final SettingsStore source;

    public GroupCache(SettingsStore source) {
        this.source = source;
    }

}
