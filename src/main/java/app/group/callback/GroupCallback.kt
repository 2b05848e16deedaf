package app.group.callback

import app.group.model.GroupModel

/**
 * A change to one group of the product being built, handed to the constructor store
 * (SettingsStore.subscribe, GroupLoader): the chosen modifier of type [T] with what was chosen of
 * it (selectionentities.SelectedAddonModifierEntity: an add-on and its quantity;
 * SelectedSelectorModifierEntity: a selector modifier toggled).
 */
interface GroupCallback<T : GroupModel>
