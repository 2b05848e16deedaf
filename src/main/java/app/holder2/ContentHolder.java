/*
 * Wraps one CountryCallbackApi reference in the final field content, set at construction.
 */
package app.holder2;

import app.remote2.CountryCallbackApi;

public final class ContentHolder {
    public final CountryCallbackApi content;

    public ContentHolder(CountryCallbackApi content) {
        this.content = content;
    }
}
