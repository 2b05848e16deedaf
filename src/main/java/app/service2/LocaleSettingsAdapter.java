package app.service2;

import androidx.collection.ArraySet;
import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;
import androidx.appcompat.app.AppCompatDelegate;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import localization.LocaleSettings;
import org.jetbrains.annotations.NotNull;
import v4.ServiceMode;
import app.preferences.PreferencesService;

public final class LocaleSettingsAdapter implements LocaleSettings {
    public final PreferencesService preferencesService;

    public LocaleSettingsAdapter(@NotNull PreferencesService preferencesService) {
        this.preferencesService = preferencesService;
    }

    @Override
    public final void setAppLocale(@NotNull ServiceMode newIsoCode) {
        Intrinsics.checkNotNullParameter(newIsoCode, "newIsoCode");
        LocaleListCompat locale = LocaleListCompat.a(newIsoCode.getCode());
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTags(...)");
        // Apply the new locale list to the application
        h.q_2.a_2 ignored = AppCompatDelegate.a;
        if (BuildCompat.a()) {
            Object manager = AppCompatDelegate.k();
            if (manager != null) {
                AppCompatDelegate.b_2.b(manager, AppCompatDelegate.Api24Impl.a(locale.a.a()));
            }
        } else if (!locale.equals(AppCompatDelegate.sRequestedAppLocales)) {
            // The current value is replaced and the instances are notified under one lock, so two
            // concurrent calls don't interleave.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                AppCompatDelegate.sRequestedAppLocales = locale;
                ArraySet<WeakReference<AppCompatDelegate>> instances = AppCompatDelegate.sActivityDelegates;
                t.c_2 iterator = instances.new a_2();
                while (iterator.hasNext()) {
                    // Entries are weak references. Collected instances return null and are
                    // skipped.
                    AppCompatDelegate instance = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    if (instance != null) {
                        instance.d();
                    }
                }
            }
        }
        // The choice is saved in every branch, including when nothing had to be reapplied.
        this.preferencesService.saveAppLocale(newIsoCode);
    }

    @Override
    public final ServiceMode getAppLocale() {
        return this.preferencesService.getAppLocale();
    }
}
