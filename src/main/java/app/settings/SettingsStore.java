/*
 * Interface for reading and changing stored state. Its getters return SimpleProduct,
 * ConstructorProduct and SelectedConstructorBase values, the two setters take an Ingredient or a
 * SimpleProduct, and subscribe registers a GroupCallback under a string key.
 */
package app.settings;

import app.menu.model.Ingredient;
import app.menu.model.SimpleProduct;

import app.group.callback.GroupCallback;

import menu.ConstructorProduct;
import menu.SelectedConstructorBase;

import app.group.model.GroupModel;

public interface SettingsStore {
    SimpleProduct getSettings();
    ConstructorProduct getStorage();
    void setSettings(Ingredient settings);
    void update(SimpleProduct settings);
    void subscribe(String key, GroupCallback<? extends GroupModel> callback);
    SelectedConstructorBase getRemoteConfig();

    /** The product being built as a cart line (the summary's name for getStorage). */
    default ConstructorProduct loadConstructorProduct() {
        return getStorage();
    }
}
