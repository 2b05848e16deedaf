package app.settings;

import app.menu.model.Ingredient;
import app.menu.model.SimpleProduct;

import auth.AuthSession;

import menu.ConstructorProduct;
import menu.SelectedConstructorBase;

import pages.OnPageOpenListener;

/**
 * setSettings takes an Ingredient while getSettings and update use SimpleProduct, so the types
 * don't round-trip.
 */
public interface SettingsStore {
    SimpleProduct getSettings();
    ConstructorProduct getStorage();
    void setSettings(Ingredient settings);
    void update(SimpleProduct settings);
    void subscribe(String key, AuthSession<? extends OnPageOpenListener> callback);
    SelectedConstructorBase getRemoteConfig();
}
