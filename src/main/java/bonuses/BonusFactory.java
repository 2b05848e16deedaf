package bonuses;

import app.auth.AuthApi;
import app.network.headers.MobileApiService;
import app.remote.impl.LoyaltyProgramApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class BonusFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public BonusFactory(Object module, Provider first, Provider second, int kind) {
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
                // ProfilePresenter: the loyalty (bonus account) repository
                return new LoyaltyProgramApiImpl((MobileApiService) first.get(), (AuthApi) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
