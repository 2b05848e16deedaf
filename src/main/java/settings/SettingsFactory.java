package settings;

import app.preferences.PreferencesService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class SettingsFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public SettingsFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 17:
                // ProfilePresenter: the store log out clears
                return new SessionStore((PreferencesService) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
