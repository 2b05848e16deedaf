/*
 * Wraps one CountryCallbackApi reference in the final field value, set at construction.
 */
package app.holder2;

import app.remote2.CountryCallbackApi;

public final class ValueHolder {
    public final CountryCallbackApi value;

    public ValueHolder(CountryCallbackApi value) {
        this.value = value;
    }
}
