package errors;

import app.network.headers.MobileApiService;
import app.preferences.PreferencesService;
import app.service2.AppSignServiceImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of two inputs, in the pattern of the committed providers: the module is
 * only null-checked and the kind picks what is built.
 */
public final class ValueHolder implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ValueHolder(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 3:
                // MainPresenter: the app-sign service over the backend API and the preferences
                // (no other provider builds AppSignServiceImpl)
                return new AppSignServiceImpl((MobileApiService) first.get(), (PreferencesService) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
