package di;

import app.repository.OrderRepository;
import app.session2.AuthStorage;
import bonus.AuthSession;
import dagger.internal.Factory;
import javax.inject.Provider;
import loyalty.LoyaltyProgramRepository;

/**
 * Merged Dagger factory of the checkout (OrderingPresenter): the module is only null-checked, the
 * kind picks what is built from the order draft, the order repository and the bonus account.
 */
public final class BonusLimitFactory implements Factory {
    public final Object module;
    public final Provider draftProvider;
    public final Provider repositoryProvider;
    public final Provider loyaltyProvider;
    public final int kind;

    public BonusLimitFactory(Object module, Provider draftProvider, Provider repositoryProvider, Provider loyaltyProvider, int kind) {
        this.module = module;
        this.draftProvider = draftProvider;
        this.repositoryProvider = repositoryProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 2:
                // How many bonuses the drafted order may take
                return new AuthSession((AuthStorage) draftProvider.get(), (OrderRepository) repositoryProvider.get(),
                        (LoyaltyProgramRepository) loyaltyProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
