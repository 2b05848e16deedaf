package accounts;

import app.wrappers.Wrapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import loyalty.LoyaltyProgramRepository;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks what is built, other kinds throw AssertionError.
 */
public final class BonusAccountFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public BonusAccountFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 15:
                // ProfilePresenter: the bonus-account use case
                return new Wrapper((LoyaltyProgramRepository) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
