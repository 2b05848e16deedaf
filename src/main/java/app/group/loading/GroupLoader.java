package app.group.loading;

import kotlin.jvm.internal.Intrinsics;
import app.group.callback.GroupCallback;
import app.group.model.GroupModel;
import app.settings.SettingsStore;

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
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        source.subscribe(groupId, callback);
    }

    /** The summary's name for loadGroup: hands the change of one group to the store. */
    public final void execute(String groupId, GroupCallback<? extends GroupModel> callback) {
        loadGroup(groupId, callback);
    }
}
