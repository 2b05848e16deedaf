/*
 * Adapts locale handling to the app's preferences. setAppLocale applies the chosen language to the
 * whole app through AppCompatDelegate and then persists it through PreferencesService, and
 * getAppLocale reads the saved value back, so both sides stay in step.
 */
package app.service2;

import androidx.core.os.LocaleListCompat;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;
import localization.LocaleSettings;
import org.jetbrains.annotations.NotNull;
import v4.IsoCode;
import app.preferences.PreferencesService;

public final class LocaleSettingsAdapter implements LocaleSettings {
    public final PreferencesService preferencesService;

    public LocaleSettingsAdapter(@NotNull PreferencesService preferencesService) {
        this.preferencesService = preferencesService;
    }

    @Override
    public final void setAppLocale(@NotNull IsoCode newIsoCode) {
        Intrinsics.checkNotNullParameter(newIsoCode, "newIsoCode");
        // Builds a locale list from the language tag that IsoCode.getCode() returns, which is the
        // same string PreferencesStore saves.
        LocaleListCompat locale = LocaleListCompat.forLanguageTags(newIsoCode.getCode());
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTags(...)");
        // Apply the new locale list to the application
        AppCompatDelegate.setApplicationLocales(locale);
        // Saving runs after the locale is applied, so if applying throws, nothing is persisted.
        this.preferencesService.saveAppLocale(newIsoCode);
    }

    @Override
    public final IsoCode getAppLocale() {
        return this.preferencesService.getAppLocale();
    }
}
