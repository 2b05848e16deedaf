/*
 * Two lookups, by phone or by ISO string, each answering through a CountryCallback rather than a
 * return value.
 */
package app.remote2;

public interface CountryCallbackApi {
    void requestCountryByPhone(String phone, CountryCallback callback);

    void requestCountryByIso(String iso, CountryCallback callback);
}
