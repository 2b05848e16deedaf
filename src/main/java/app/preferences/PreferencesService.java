package app.preferences;

import app.model2.Region;
import shop.config.Branch;
import v4.IsoCode;

/**
 * Key-value settings of the app: tokens, the selected country, city and card, the catalog country,
 * the app locale and the app sign. PreferencesStore keeps them in one preferences file.
 */
public interface PreferencesService {
    void saveSelectedCountry(Region country);

    void saveSelectedCountryCodeIso(String countryCodeIso);

    void clearTokens();

    void saveSelectedCity(Branch city);

    void saveAppSign(String appSign);

    void saveSelectedCardId(String cardId);

    String getRefreshToken();

    void clearSelectedCountryCodeIso();

    String getAppSign();

    String getSelectedCountryCodeIso();

    String getSelectedCity();

    String getAccessToken();

    String getSelectedCardId();

    void saveTokens(String accessToken, String refreshToken);

    String getCatalogCountryIso();

    void saveAppLocale(IsoCode newIsoCode);

    String getSelectedCountryKey();

    IsoCode getAppLocale();

    void saveCatalogCountryIso(String iso);
}
