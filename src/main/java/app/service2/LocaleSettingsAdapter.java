package app.service2;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import localization.LocaleSettings;
import org.jetbrains.annotations.NotNull;
import v4.ServiceMode;
import v6.PreferencesService;

public final class LocaleSettingsAdapter implements LocaleSettings {
    public final PreferencesService preferencesService;

    public LocaleSettingsAdapter(@NotNull PreferencesService preferencesService) {
        this.preferencesService = preferencesService;
    }

    @Override
    public final void setAppLocale(@NotNull ServiceMode newIsoCode) {
        Intrinsics.checkNotNullParameter(newIsoCode, "newIsoCode");
        h1.i_2 locale = h1.i_2.a(newIsoCode.getCode());
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTags(...)");
        // Apply the new locale list to the application
        h.q_2.a_2 ignored = h.f_2.a;
        if (h1.a_2.a()) {
            Object manager = h.f_2.k();
            if (manager != null) {
                h.f_2.b_2.b(manager, h.f_2.a_2.a(locale.a.a()));
            }
        } else if (!locale.equals(h.f_2.c)) {
            // The current value is replaced and the instances are notified under one lock, so two
            // concurrent calls don't interleave.
            synchronized (h.f_2.h_4) {
                h.f_2.c = locale;
                t.b_2<WeakReference<h.f_2>> instances = h.f_2.g_4;
                t.c_2 iterator = instances.new a_2();
                while (iterator.hasNext()) {
                    // Entries are weak references. Collected instances return null and are
                    // skipped.
                    h.f_2 instance = (h.f_2) ((WeakReference) iterator.next()).get();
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
