/*
 * Gives locales value identity by language tag, so equals, hashCode and toString all agree on one
 * string.
 */
package app.settings.locale;

public final class LocaleIdentity {
    public final AppLocale appLocale;

    public LocaleIdentity(AppLocale appLocale) {
        this.appLocale = appLocale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleIdentity)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Locales with the same tag compare equal even as separate objects, e.g. new Locale("en",
        // "US") and Locale.forLanguageTag("en-US") both give "en-US".
        return this.appLocale.languageTag().equals(((LocaleIdentity) obj).appLocale.languageTag());
    }

    @Override
    public final int hashCode() {
        return this.appLocale.languageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.appLocale.languageTag();
    }
}
