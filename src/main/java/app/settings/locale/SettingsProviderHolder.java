package app.settings.locale;

/**
 * Single shared locale cache. getLocales locks internally, so any thread may call it.
 */
public final class SettingsProviderHolder {
    // Kind 0: cache of the platform locale list
    public static final SettingsProviderFactory factory = new SettingsProviderFactory(0);
}
