package provision;

import transactionusecase.UnsubscribeTransactionsUseCase;
import transactions.TransactionsUpdateService;
import dagger.internal.Factory;
import orderstatus.OrderStatusUseCase;
import app.repository.OrderRepository;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks the use case, and the provider gives its one input.
 */
public final class ModuleUseCaseFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ModuleUseCaseFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 14:
                // PayByCardPresenter: stops following the payment transactions
                return new UnsubscribeTransactionsUseCase((TransactionsUpdateService) provider.get());
            case 15: return new OrderStatusUseCase((OrderRepository) provider.get()); // ZaltaZaPresenter: the order waited for
            default:
                throw new AssertionError(kind);
        }
    }
}
