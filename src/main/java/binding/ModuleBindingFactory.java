package binding;

import transactionusecase.SubscribeTransactionsUseCase;
import transactions.TransactionsUpdateService;
import dagger.internal.Factory;
import app.remote.impl.TransactionApiImpl;
import app.network.headers.LongPollApi;
import javax.inject.Provider;

/**
 * Merged Dagger factory, in the pattern of the committed providers: the module is only
 * null-checked, the kind picks the use case, and the provider gives its one input.
 */
public final class ModuleBindingFactory implements Factory {
    public final Object module;
    public final int kind;
    public final Provider provider;

    public ModuleBindingFactory(Object module, int kind, Provider provider) {
        this.module = module;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 12:
                // PayByCardPresenter: follows the payment transactions
                return new SubscribeTransactionsUseCase((TransactionsUpdateService) provider.get());
            case 13: return new TransactionApiImpl((LongPollApi) provider.get()); // ZaltaZaPresenter: the order's transactions, once
            default:
                throw new AssertionError(kind);
        }
    }
}
