package app.group.loading;

import app.group.callback.GroupCallback;
import app.group.model.GroupModel;
import app.settings.SettingsStore;

import util.collections.l_2;

public final class GroupLoader {

    public final SettingsStore source;

    public GroupLoader(SettingsStore source) {
        this.source = source;
    }

    /**
     * Registers the callback under this group id on the settings store; the loader keeps no state
     * of its own.
     */
    public final void loadGroup(String groupId, GroupCallback<? extends GroupModel> callback) {
        l_2.f(groupId, "groupId");
        source.subscribe(groupId, callback);
    }
}
