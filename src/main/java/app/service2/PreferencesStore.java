/*
 * Persists user choices and auth data in one SharedPreferences file: selected country, city and
 * card, country ISO codes, access and refresh tokens, an app sign and the app locale. The file is
 * opened lazily on first use through SharedPrefsProvider, which runs a startup hook first. Every
 * save goes through edit() and apply(), so the change is visible in memory at once and written to
 * disk in the background. Getters return null for missing keys, except getAppLocale, which falls
 * back to RU_ISO.
 */
package app.service2;

import android.content.Context;
import android.content.SharedPreferences;

import app.model2.Region;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import shop.config.Branch;
import startup.StartupHook;
import v4.IsoCode;
import app.preferences.PreferencesService;

public final class PreferencesStore implements PreferencesService {

    /**
     * A kotlin.Lazy whose initializer opens the preferences. The default lazy mode is
     * synchronized, so the hook and the file opening run once even on concurrent first access.
     */
    public final Lazy sharedPreferences;


    public PreferencesStore(StartupHook appsflyerInit, Context context) {
        sharedPreferences = LazyKt.lazy(new SharedPrefsProvider(appsflyerInit, context));
    }

    @Override
    public final void saveSelectedCountry(Region country) {
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // country must not be null, because its id field is read directly. A null id clears the
        // key, since Editor.putString treats null like remove.
        editor.putString("SELECTED_COUNTRY_KEY", country.id);
        editor.apply();
    }

    @Override
    public final void saveSelectedCountryCodeIso(@NotNull String countryCodeIso) {
        Intrinsics.checkNotNullParameter(countryCodeIso, "countryCodeIso");
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SELECTED_COUNTRY_CODE_ISO", countryCodeIso);
        editor.apply();
    }

    @Override
    public final void clearTokens() {
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both tokens are removed in one editor, so apply() commits the removals together.
        editor.remove("KEY_ACCESS_TOKEN");
        editor.remove("KEY_REFRESH_TOKEN");
        editor.apply();
    }

    @Override
    public final void saveSelectedCity(@NotNull Branch city) {
        Intrinsics.checkNotNullParameter(city, "city");
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SELECTED_CITY_KEY", city.id);
        editor.apply();
    }

    @Override
    public final void saveAppSign(String appSign) {
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("APP_SIGN", appSign);
        editor.apply();
    }

    @Override
    public final void saveSelectedCardId(String cardId) {
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null cardId clears the stored selection, because Editor.putString treats null like
        // remove.
        editor.putString("SELECTED_CARD_ID", cardId);
        editor.apply();
    }

    @Override
    public final String getRefreshToken() {
        return this.getSharedPreferences().getString("KEY_REFRESH_TOKEN", null);
    }

    @Override
    public final void clearSelectedCountryCodeIso() {
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("SELECTED_COUNTRY_CODE_ISO");
        editor.apply();
    }

    @Override
    public final String getAppSign() {
        return this.getSharedPreferences().getString("APP_SIGN", null);
    }

    @Override
    public final String getSelectedCountryCodeIso() {
        return this.getSharedPreferences().getString("SELECTED_COUNTRY_CODE_ISO", null);
    }

    @Override
    public final String getSelectedCity() {
        return this.getSharedPreferences().getString("SELECTED_CITY_KEY", null);
    }

    @Override
    public final String getAccessToken() {
        return this.getSharedPreferences().getString("KEY_ACCESS_TOKEN", null);
    }

    @Override
    public final String getSelectedCardId() {
        return this.getSharedPreferences().getString("SELECTED_CARD_ID", null);
    }

    @Override
    public final void saveTokens(@NotNull String accessToken, @NotNull String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both tokens are written in one editor and committed by a single apply(), so they change
        // together.
        editor.putString("KEY_ACCESS_TOKEN", accessToken).putString("KEY_REFRESH_TOKEN", refreshToken);
        editor.apply();
    }

    @Override
    public final String getCatalogCountryIso() {
        return this.getSharedPreferences().getString("CATALOG_COUNTRY_ISO", null);
    }

    @Override
    public final void saveAppLocale(@NotNull IsoCode newIsoCode) {
        Intrinsics.checkNotNullParameter(newIsoCode, "newIsoCode");
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the code string, and getAppLocale maps it back to an enum constant.
        editor.putString("APP_LOCALE_ISO", newIsoCode.getCode());
        editor.apply();
    }

    @Override
    public final String getSelectedCountryKey() {
        return this.getSharedPreferences().getString("SELECTED_COUNTRY_KEY", null);
    }

    @Override
    public final IsoCode getAppLocale() {
        IsoCode currentIso = null;
        // The stored value is whatever IsoCode.getCode() returned in saveAppLocale.
        String key = this.getSharedPreferences().getString("APP_LOCALE_ISO", null);
        if (key != null) {
            // The case constants are the String.hashCode values of the compared literals, and each
            // equals check rules out another string with the same hash.
            switch (key.hashCode()) {
                case 3241:
                    if (key.equals("en")) {
                        currentIso = IsoCode.EN_ISO;
                    }
                    break;
                case 3345:
                    // The stored code and the constant names differ here: "hy" maps to AM_ISO and
                    // "kk" to KZ_ISO.
                    if (key.equals("hy")) {
                        currentIso = IsoCode.AM_ISO;
                    }
                    break;
                case 3424:
                    if (key.equals("kk")) {
                        currentIso = IsoCode.KZ_ISO;
                    }
                    break;
                case 3651:
                    if (key.equals("ru")) {
                        currentIso = IsoCode.RU_ISO;
                    }
                    break;
            }
        }
        // An absent or unrecognised stored code falls back to RU_ISO.
        return currentIso == null ? IsoCode.RU_ISO : currentIso;
    }

    @Override
    public final void saveCatalogCountryIso(@NotNull String iso) {
        Intrinsics.checkNotNullParameter(iso, "iso");
        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("CATALOG_COUNTRY_ISO", iso);
        editor.apply();
    }

    public final SharedPreferences getSharedPreferences() {
        // The first call triggers SharedPrefsProvider; later calls return the cached instance.
        return (SharedPreferences) this.sharedPreferences.getValue();
    }

}
